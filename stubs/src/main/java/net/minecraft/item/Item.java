// Stand-in for Minecraft: a kind of item.
package net.minecraft.item;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
    private final int maxStackSize;
    private final ItemGroup group;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.group = properties.group;
    }

    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        return ActionResult.func_226250_c_(player.func_184586_b(hand));
    }

    public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag) { }

    /**
     * Always false here; the game's default makes an enchanted stack glint.
     */
    public boolean func_77636_d(ItemStack stack) { return false; }

    public int getMaxStackSize() { return maxStackSize; }

    public ItemGroup getGroup() { return group; }

    /**
     * The game gives only the registry path; this stub wraps the full name.
     */
    @Override
    public String toString() { return "Item{" + getRegistryName() + "}"; }

    public static class Properties {
        private int maxStackSize = 64;
        private ItemGroup group;

        public Properties func_200917_a(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }
    }
}
