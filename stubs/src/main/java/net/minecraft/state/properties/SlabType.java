// Stand-in for Minecraft: which half a slab fills.
package net.minecraft.state.properties;

import net.minecraft.util.IStringSerializable;

public enum SlabType implements IStringSerializable {
    TOP, BOTTOM, DOUBLE;

    @Override
    public String func_176610_l() { return name().toLowerCase(java.util.Locale.ROOT); }
}
