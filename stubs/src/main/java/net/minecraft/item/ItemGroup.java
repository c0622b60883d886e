// Stand-in for Minecraft: a creative tab.
package net.minecraft.item;

import net.minecraft.block.Blocks;

public abstract class ItemGroup {
    public static final ItemGroup field_78030_b = new ItemGroup("buildingBlocks") {
        @Override
        public ItemStack func_78016_d() { return new ItemStack(new BlockItem(Blocks.field_196580_bH, new Item.Properties())); }
    };

    private final String label;

    public ItemGroup(String label) {
        this.label = label;
    }

    public abstract ItemStack func_78016_d();

    public String getLabel() { return label; }
}
