// Stand-in for Minecraft: a fluid that flows, such as water.
package net.minecraft.fluid;

public class FlowingFluid extends Fluid {
    FlowingFluid(String name, int tickRate) {
        super(name, tickRate);
    }

    /**
     * Ignores falling, unlike Minecraft.
     */
    public FluidState func_207204_a(boolean falling) { return new FluidState(this); }
}
