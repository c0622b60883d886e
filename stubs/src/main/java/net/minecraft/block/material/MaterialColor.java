// Stand-in for Minecraft: the colour a block shows on maps.
package net.minecraft.block.material;

public final class MaterialColor {
    public static final MaterialColor field_151668_h = new MaterialColor();

    private MaterialColor() { }
}
