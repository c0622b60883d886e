// Stand-in for Minecraft: a line of text.
package net.minecraft.util.text;

public interface ITextComponent { }
