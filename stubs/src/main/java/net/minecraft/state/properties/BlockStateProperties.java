// Stand-in for Minecraft: the shared block-state properties the mod names.
package net.minecraft.state.properties;

import net.minecraft.block.WallHeight;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;

public class BlockStateProperties {
    public static final BooleanProperty field_208198_y = new BooleanProperty("waterlogged");
    public static final DirectionProperty field_208155_H = new DirectionProperty("facing");
    public static final BooleanProperty field_208180_g = new BooleanProperty("enabled");
    public static final BooleanProperty field_208151_D = new BooleanProperty("north");
    public static final BooleanProperty field_208152_E = new BooleanProperty("east");
    public static final BooleanProperty field_208153_F = new BooleanProperty("south");
    public static final BooleanProperty field_208154_G = new BooleanProperty("west");
    public static final EnumProperty<SlabType> field_208145_at = EnumProperty.func_177709_a("type", SlabType.class);
    public static final EnumProperty<WallHeight> field_235908_S_ = EnumProperty.func_177709_a("east", WallHeight.class);
    public static final EnumProperty<WallHeight> field_235909_T_ = EnumProperty.func_177709_a("north", WallHeight.class);
    public static final EnumProperty<WallHeight> field_235910_U_ = EnumProperty.func_177709_a("south", WallHeight.class);
    public static final EnumProperty<WallHeight> field_235911_V_ = EnumProperty.func_177709_a("west", WallHeight.class);
    public static final EnumProperty<RedstoneSide> field_208159_L = EnumProperty.func_177709_a("east", RedstoneSide.class);
    public static final EnumProperty<RedstoneSide> field_208160_M = EnumProperty.func_177709_a("north", RedstoneSide.class);
    public static final EnumProperty<RedstoneSide> field_208161_N = EnumProperty.func_177709_a("south", RedstoneSide.class);
    public static final EnumProperty<RedstoneSide> field_208162_O = EnumProperty.func_177709_a("west", RedstoneSide.class);
}
