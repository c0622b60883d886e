// Stand-in for Minecraft: the client, with its player and block renderer.
package net.minecraft.client;

import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.entity.player.PlayerEntity;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** The client's player, null when none has joined. */
    public PlayerEntity field_71439_g;
    private final BlockRendererDispatcher blockRendererDispatcher = new BlockRendererDispatcher();

    public static Minecraft func_71410_x() { return INSTANCE; }

    public BlockRendererDispatcher func_175602_ab() { return blockRendererDispatcher; }
}
