// Stand-in for Minecraft: the server's chunks, reduced to their generator.
package net.minecraft.world.server;

import net.minecraft.world.gen.ChunkGenerator;

public class ServerChunkProvider {
    private final ChunkGenerator generator = new ChunkGenerator();

    public ChunkGenerator func_201711_g() { return generator; }
}
