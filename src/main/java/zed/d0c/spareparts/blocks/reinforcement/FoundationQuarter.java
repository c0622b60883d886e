/*
 * Quarter-height foundation, four pixels tall, with the same neighbour tracking and layered shape
 * as the half version at half the scale. When neighbours change it connects only to other
 * FoundationQuarter blocks.
 */
package zed.d0c.spareparts.blocks.reinforcement;

import java.util.Optional;

import javax.annotation.Nonnull;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockDisplayReader;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

public class FoundationQuarter extends Foundation {
    public FoundationQuarter(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    @Nonnull
    public BlockState func_196271_a(BlockState stateIn, @Nonnull Direction facing,
            @Nonnull BlockState facingState, @Nonnull IWorld worldIn,
            @Nonnull BlockPos currentPos, @Nonnull BlockPos facingPos) {
        // A waterlogged block keeps its water ticking whenever a neighbour changes.
        if (stateIn.func_177229_b(FoundationQuarter.WATERLOGGED)) {
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }

        int horizontalIndex = facing.func_176736_b();
        // Vertical faces give index -1 and are left to the parent. Horizontal faces index the side
        // flag array; for facing WEST (index 1), the WEST flag follows whether that neighbour is a
        // FoundationQuarter.
        if(horizontalIndex == -1) {
            return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
        } else {
            return stateIn.func_206870_a(PROPERTY_BY_HORIZONTAL_INDEX[horizontalIndex],
                    facingState.func_177230_c() instanceof FoundationQuarter);
        }
    }

    @Override
    @Nonnull
    public VoxelShape func_220053_a(@Nonnull BlockState state, @Nonnull IBlockReader worldIn, @Nonnull BlockPos pos, @Nonnull ISelectionContext context) {
        VoxelShape topShape = VoxelShapes.func_197880_a();
        // Without a display reader the imitated block above cannot be read, so the shape is the
        // foundation alone.
        if (worldIn instanceof IBlockDisplayReader) {
            Optional<BlockState> topBlockState = appearanceBlock((IBlockDisplayReader) worldIn, pos);
            if (topBlockState.isPresent()) {
                topShape = topBlockState.get().func_215700_a(worldIn, pos, context);
            }
        }

        // Base plate at y 0–1, a core at y 1–3 pulled in one pixel on each unconnected side, and a
        // top plate at y 3–4. With nothing connected the core spans x and z 1–15; the imitated
        // block's shape is unioned on top of these.
        return VoxelShapes.func_216384_a(topShape,
                // x1,  y1,  z1,         x2, y2,  z2
                Block.func_208617_a(0,   0,   0,          16, 1,   16),

                Block.func_208617_a(state.func_177229_b(Foundation.WEST) ? 0 : 1,
                                    1, state.func_177229_b(Foundation.NORTH) ? 0 : 1,
                                    state.func_177229_b(Foundation.EAST) ? 16 : 15,
                                    3, state.func_177229_b(Foundation.SOUTH) ? 16 : 15),

                Block.func_208617_a(0,   3,   0,          16, 4,   16));
    }
}
