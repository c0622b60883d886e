// Stand-in for Minecraft: the vanilla items the mod names.
package net.minecraft.item;

public class Items {
    public static final Item field_151164_bB = new Item(new Item.Properties().func_200917_a(16)).setRegistryName("minecraft", "written_book");
}
