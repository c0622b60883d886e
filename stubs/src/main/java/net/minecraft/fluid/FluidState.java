// Stand-in for Minecraft: the fluid at a position.
package net.minecraft.fluid;

public class FluidState {
    private final Fluid fluid;
    private final boolean falling;

    FluidState(Fluid fluid, boolean falling) {
        this.fluid = fluid;
        this.falling = falling;
    }

    public Fluid func_206886_c() { return fluid; }

    public boolean isFalling() { return falling; }
}
