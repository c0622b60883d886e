// Stand-in for Minecraft: a value with a lower-case name for block-state strings.
package net.minecraft.util;

public interface IStringSerializable {
    String func_176610_l();
}
