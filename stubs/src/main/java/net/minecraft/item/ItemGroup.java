// Stand-in for Minecraft: a creative tab.
package net.minecraft.item;

public abstract class ItemGroup {
    public static final ItemGroup field_78030_b = new ItemGroup("buildingBlocks") {
        @Override
        public ItemStack func_78016_d() { return new ItemStack(Items.field_151164_bB); }
    };

    /**
     * The label is ignored and nothing is registered, unlike the game, which adds each group to
     * its list of tabs.
     */
    public ItemGroup(String label) { }

    public abstract ItemStack func_78016_d();
}
