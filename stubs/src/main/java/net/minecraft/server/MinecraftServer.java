// Stand-in for Minecraft: a running server with one overworld.
package net.minecraft.server;

import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {
    private final ServerWorld overworld = new ServerWorld();

    public ServerWorld func_241755_D_() { return overworld; }
}
