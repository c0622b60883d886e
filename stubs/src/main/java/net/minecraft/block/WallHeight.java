// Stand-in for Minecraft: the height of one side of a wall.
package net.minecraft.block;

import net.minecraft.util.IStringSerializable;

public enum WallHeight implements IStringSerializable {
    NONE, LOW, TALL;

    @Override
    public String func_176610_l() { return name().toLowerCase(java.util.Locale.ROOT); }
}
