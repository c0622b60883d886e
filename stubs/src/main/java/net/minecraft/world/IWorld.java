// Stand-in for Minecraft: a world that can be changed.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.math.BlockPos;

public interface IWorld extends IWorldReader {
    ITickList<Fluid> func_205219_F_();

    boolean func_175656_a(BlockPos pos, BlockState state);
}
