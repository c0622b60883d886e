// Stand-in for Minecraft: data saved with a world, as NBT.
package net.minecraft.world.storage;

import net.minecraft.nbt.CompoundNBT;

public abstract class WorldSavedData {
    private boolean dirty;

    /**
     * Name ignored, unlike Minecraft.
     */
    public WorldSavedData(String name) { }

    public abstract void func_76184_a(CompoundNBT nbt);

    public abstract CompoundNBT func_189551_b(CompoundNBT nbt);

    public void func_76185_a() { this.dirty = true; }

    public boolean isDirty() { return dirty; }
}
