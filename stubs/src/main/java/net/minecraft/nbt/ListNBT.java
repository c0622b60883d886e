// Stand-in for Minecraft: a list in NBT.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Accepts tags of any mix of kinds; Minecraft's ListNBT rejects one of a different kind.
 */
public class ListNBT extends ArrayList<INBT> implements INBT { }
