// Stand-in for Minecraft: the vanilla blocks the mod names.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.RedstoneSide;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class Blocks {
    public static final Block field_150350_a = new Block(properties().notSolid()) {
        @Override
        public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
            return VoxelShapes.func_197880_a();
        }

        @Override
        public BlockRenderType func_149645_b(BlockState state) { return BlockRenderType.INVISIBLE; }
    }.setRegistryName("minecraft", "air");

    public static final Block field_150488_af = new Block(properties().notSolid()) {
        {
            func_180632_j(func_176223_P()
                    .func_206870_a(BlockStateProperties.field_208159_L, RedstoneSide.NONE)
                    .func_206870_a(BlockStateProperties.field_208160_M, RedstoneSide.NONE)
                    .func_206870_a(BlockStateProperties.field_208161_N, RedstoneSide.NONE)
                    .func_206870_a(BlockStateProperties.field_208162_O, RedstoneSide.NONE));
        }

        // Only the four side properties are added; the game's redstone wire also has a power
        // property from 0 to 15, which states here lack.
        @Override
        protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
            builder.func_206894_a(BlockStateProperties.field_208159_L, BlockStateProperties.field_208160_M,
                    BlockStateProperties.field_208161_N, BlockStateProperties.field_208162_O);
        }
    }.setRegistryName("minecraft", "redstone_wire");

    public static final Block field_150335_W = new Block(properties()).setRegistryName("minecraft", "tnt");

    public static final Block field_196580_bH = new Block(properties()).setRegistryName("minecraft", "smooth_sandstone");

    /**
     * Every block here gets this same material and map colour, whereas the game gives air,
     * redstone wire, TNT and smooth sandstone their own.
     */
    private static AbstractBlock.Properties properties() {
        return AbstractBlock.Properties.func_200949_a(Material.field_151594_q, MaterialColor.field_151668_h);
    }
}
