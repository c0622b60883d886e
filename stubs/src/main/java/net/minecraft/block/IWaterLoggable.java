// Stand-in for Minecraft: a block that can hold a water source.
package net.minecraft.block;

import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

public interface IWaterLoggable {
    default boolean func_204510_a(IBlockReader world, BlockPos pos, BlockState state, Fluid fluid) {
        return !state.func_177229_b(BlockStateProperties.field_208198_y) && fluid == Fluids.field_204546_a;
    }

    default boolean func_204509_a(IWorld world, BlockPos pos, BlockState state, FluidState fluidState) {
        if (!func_204510_a(world, pos, state, fluidState.func_206886_c())) {
            return false;
        }
        // Unlike the game, which changes the world only off the client, this sets the state and
        // schedules the tick on either side.
        world.func_175656_a(pos, state.func_206870_a(BlockStateProperties.field_208198_y, true));
        world.func_205219_F_().func_205360_a(pos, fluidState.func_206886_c(), fluidState.func_206886_c().func_205569_a(world));
        return true;
    }
}
