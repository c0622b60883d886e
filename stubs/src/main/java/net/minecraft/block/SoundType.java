// Stand-in for Minecraft: the sounds a block makes.
package net.minecraft.block;

public final class SoundType {
    public static final SoundType field_185852_e = new SoundType();

    private SoundType() { }
}
