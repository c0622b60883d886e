// Stand-in for Minecraft: a piece of NBT data.
package net.minecraft.nbt;

public interface INBT { }
