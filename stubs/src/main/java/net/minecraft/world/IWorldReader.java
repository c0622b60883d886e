// Stand-in for Minecraft: a readable world.
package net.minecraft.world;

public interface IWorldReader extends IBlockDisplayReader { }
