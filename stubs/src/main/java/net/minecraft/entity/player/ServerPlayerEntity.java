// Stand-in for Minecraft: the server's side of a player, and the book its client last showed.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;

public class ServerPlayerEntity extends PlayerEntity {
    private ItemStack openedBook;

    /** Tells the client to show the written book held in that hand, if it holds one; the hand is left as it is. */
    @Override
    public void func_184814_a(ItemStack book, Hand hand) {
        ItemStack held = func_184586_b(hand);
        if (book.getItem() == Items.field_151164_bB && held != null && held.getItem() == Items.field_151164_bB) {
            this.openedBook = held;
        }
    }

    public ItemStack getOpenedBook() { return openedBook; }
}
