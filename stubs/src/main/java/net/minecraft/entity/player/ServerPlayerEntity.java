// Stand-in for Minecraft: the server's side of a player.
package net.minecraft.entity.player;

public class ServerPlayerEntity extends PlayerEntity { }
