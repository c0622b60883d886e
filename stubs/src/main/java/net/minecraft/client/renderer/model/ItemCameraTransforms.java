// Stand-in for Minecraft: how an item model is held and shown (none here).
package net.minecraft.client.renderer.model;

public class ItemCameraTransforms { }
