// Stand-in for Minecraft: a kind of fluid.
package net.minecraft.fluid;

import net.minecraft.world.IWorldReader;

public class Fluid {
    private final String name;
    private final int tickRate;

    Fluid(String name, int tickRate) {
        this.name = name;
        this.tickRate = tickRate;
    }

    /**
     * A new state on each call, where the game returns one shared default state, so == between two
     * results is false here.
     */
    public FluidState getDefaultState() { return new FluidState(this); }

    public int func_205569_a(IWorldReader world) { return tickRate; }

    @Override
    public String toString() { return name; }
}
