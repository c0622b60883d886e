// Stand-in for Minecraft: a world keeping block states by position (air elsewhere).
package net.minecraft.world;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

public class World implements IWorld {
    public final boolean field_72995_K;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    /** Positions with a scheduled fluid tick, with its delay. */
    public final Map<BlockPos, Integer> scheduledFluidTicks = new HashMap<>();
    /** Positions that redstone powers. */
    public final Set<BlockPos> poweredPositions = new HashSet<>();

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    public boolean func_201670_d() { return field_72995_K; }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    /** Stores the state, then lets each neighbour react to the change and keeps what it becomes. */
    @Override
    public boolean func_175656_a(BlockPos pos, BlockState state) {
        states.put(pos, state);
        for (Direction direction : Direction.values()) {
            BlockPos neighbourPos = pos.func_177972_a(direction);
            BlockState neighbour = func_180495_p(neighbourPos);
            BlockState updated = neighbour.func_177230_c().func_196271_a(neighbour, direction.func_176734_d(), func_180495_p(pos), this, neighbourPos, pos);
            if (updated != neighbour) {
                func_175656_a(neighbourPos, updated);
            }
        }
        return true;
    }

    @Override
    public ITickList<Fluid> func_205219_F_() {
        return (pos, fluid, delay) -> scheduledFluidTicks.put(pos, delay);
    }

    /**
     * Reads only the set above; Minecraft asks the six neighbours for the redstone power they
     * give.
     */
    public boolean func_175640_z(BlockPos pos) { return poweredPositions.contains(pos); }
}
