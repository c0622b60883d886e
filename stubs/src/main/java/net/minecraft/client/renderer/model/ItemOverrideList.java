// Stand-in for Minecraft: the item model overrides (none here).
package net.minecraft.client.renderer.model;

public class ItemOverrideList { }
