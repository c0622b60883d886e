// Stand-in for Minecraft: a stack of one item, with a count and a tag.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;

public class ItemStack {
    private final Item item;
    private final int count;
    private CompoundNBT tag;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() { return item; }

    public int func_190916_E() { return count; }

    public int func_77976_d() { return item.getMaxStackSize(); }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, count);
        // The tag is shared rather than deep-copied as in the game, so changing one stack's tag
        // also changes the copy's.
        copy.tag = tag;
        return copy;
    }

    public void func_77982_d(CompoundNBT tag) { this.tag = tag; }

    public CompoundNBT getTag() { return tag; }
}
