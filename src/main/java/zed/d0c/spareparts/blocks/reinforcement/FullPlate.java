/*
 * A one-pixel plate that mounts flat against one face of a neighbouring block and can hold water.
 * FACING records the side the supporting block lies on, and placement sets it opposite the clicked
 * face. Both the position check and neighbour updates require the supporting block's collision
 * shape to fully cover the face it shares with the plate. The shape switch turns FACING into a
 * thin slab against that side.
 */
package zed.d0c.spareparts.blocks.reinforcement;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

public class FullPlate extends Block implements IWaterLoggable {
    private static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
    /**
     * Points from the plate toward the block it rests on.
     */
    private static final DirectionProperty FACING = BlockStateProperties.field_208155_H;

    public FullPlate(AbstractBlock.Properties properties) {
        super(properties);
        // The default plate rests on the floor (facing DOWN) and is dry.
        func_180632_j(func_176223_P()
                .func_206870_a(WATERLOGGED, false)
                .func_206870_a(FACING, Direction.DOWN));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(WATERLOGGED, FACING);
    }

    @Override
    public BlockState func_196258_a(@Nonnull BlockItemUseContext context) {
        // Clicking the top face of the block below gives face UP, whose opposite DOWN puts the
        // plate on the floor. Clicking a wall's south face gives NORTH, placing the plate against
        // the north side of its cell. Water already at the position sets WATERLOGGED.
        return Objects.requireNonNull(super.func_196258_a(context))
                .func_206870_a(WATERLOGGED, context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a)
                .func_206870_a(FACING, context.func_196000_l().func_176734_d());
    }

    @Override
    @Nonnull
    public FluidState func_204507_t(BlockState blockState) {
        return blockState.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(blockState);
    }

    @Override
    @ParametersAreNonnullByDefault
    public boolean func_204509_a(IWorld worldIn, BlockPos pos, BlockState state, FluidState fluidStateIn) {
        return IWaterLoggable.super.func_204509_a(worldIn, pos, state, fluidStateIn);
    }

    @Override
    @ParametersAreNonnullByDefault
    public boolean func_204510_a(IBlockReader worldIn, BlockPos pos, BlockState state, Fluid fluidIn) {
        return IWaterLoggable.super.func_204510_a(worldIn, pos, state, fluidIn);
    }

    // the plate drops off when the side it is mounted on no longer supports it
    @Override
    @Nonnull
    public BlockState func_196271_a(BlockState stateIn, @Nonnull Direction facing,
            @Nonnull BlockState facingState, @Nonnull IWorld worldIn,
            @Nonnull BlockPos currentPos, @Nonnull BlockPos facingPos) {
        if (stateIn.func_177229_b(WATERLOGGED)) {
            // Keeps a waterlogged plate's water flowing after any neighbour change.
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }

        // Only a change on the FACING side matters here. If that neighbour's collision shape no
        // longer fills the face it shares with the plate, the plate turns into air; every other
        // change goes to the parent.
        return facing == stateIn.func_177229_b(FACING) && !func_208061_a(facingState.func_196954_c(worldIn, facingPos), facing.func_176734_d()) ? Blocks.field_150350_a.func_176223_P() : super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    /**
     * Applies the same support rule as the neighbour update: the block FACING points at must fully
     * cover its face toward the plate, so a plate cannot be placed against air.
     */
    @Override
    public boolean func_196260_a(@Nonnull BlockState state, @Nonnull IWorldReader worldIn, BlockPos pos) {
        Direction facing = state.func_177229_b(FACING);
        BlockPos mountedOnPos = pos.func_177972_a(facing);

        return func_208061_a(worldIn.func_180495_p(mountedOnPos).func_196954_c(worldIn, mountedOnPos), facing.func_176734_d());
    }

    @Override
    @Nonnull
    public VoxelShape func_220053_a(@Nonnull BlockState state, @Nonnull IBlockReader worldIn, @Nonnull BlockPos pos, @Nonnull ISelectionContext context) {
        return getFullPlateShape(state.func_177229_b(FACING));
    }

    /**
     * Maps the support side to a one-pixel slab flush with that side of the cell; for example, UP
     * gives y 15–16 against the ceiling and EAST gives x 15–16. Being static, it needs only a
     * direction and no state.
     */
    public static VoxelShape getFullPlateShape(Direction facing) {
        switch (facing) {
            case DOWN:  return Block.func_208617_a(0, 0,  0,  16, 1, 16);
            case UP:    return Block.func_208617_a(0, 15, 0,  16, 16,16);
            case NORTH: return Block.func_208617_a(0, 0,  0,  16, 16,1);
            case SOUTH: return Block.func_208617_a(0, 0,  15, 16, 16,16);
            case WEST:  return Block.func_208617_a(0,  0, 0, 1, 16, 16);
            case EAST:  return Block.func_208617_a(15, 0, 0, 16,16, 16);
            // Direction has exactly six values, all handled above, so this branch is not reached.
            default:
                throw new IllegalStateException("Unexpected value: " + facing);
        }
    }
}
