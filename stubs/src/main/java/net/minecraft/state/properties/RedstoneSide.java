// Stand-in for Minecraft: how a redstone wire connects on one side.
package net.minecraft.state.properties;

import net.minecraft.util.IStringSerializable;

public enum RedstoneSide implements IStringSerializable {
    UP, SIDE, NONE;

    @Override
    public String func_176610_l() { return name().toLowerCase(java.util.Locale.ROOT); }
}
