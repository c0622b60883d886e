package zed.d0c.spareparts.blocks;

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
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

import zed.d0c.spareparts.data.Quadrant;

public class QuadrantBlock extends Block implements IWaterLoggable {
  private static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
  protected static final DirectionProperty FACING = BlockStateProperties.field_208155_H;
  protected static final EnumProperty<Quadrant> QUADRANT = EnumProperty.func_177709_a("quadrant", Quadrant.class);

  public QuadrantBlock(final AbstractBlock.Properties properties) {
    super(properties);
    func_180632_j(func_176223_P().func_206870_a(WATERLOGGED, false).func_206870_a(FACING, Direction.DOWN).func_206870_a(QUADRANT, Quadrant.UPPER_LEFT));
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    builder.func_206894_a(WATERLOGGED, FACING, QUADRANT);
  }

  /**
   * hitVec is measured from the block centre, so each component lies in about -0.5..0.5 and only
   * its sign picks the quadrant. UP negates x so left and right match the view from below. Side
   * faces take x or z, signed by the direction's clockwise neighbour, together with y.
   */
  private static Quadrant getQuadrant(final Direction direction, final Vector3d hitVec) {
    switch (direction) {
      case UP:
        return Quadrant.byOffset(-hitVec.field_72450_a, hitVec.field_72449_c);
      case DOWN:
        return Quadrant.byOffset(hitVec.field_72450_a, hitVec.field_72449_c);
      default:
        return Quadrant.byOffset((direction.func_176740_k() == Direction.Axis.X ? hitVec.field_72449_c : hitVec.field_72450_a) * direction.func_176735_f().func_176743_c().func_179524_a(), hitVec.field_72448_b);
    }
  }

  @Override
  public BlockState func_196258_a(@Nonnull final BlockItemUseContext context) {
    // The block faces away from the clicked face, so it mounts on the surface the player clicked.
    final Direction facing = context.func_196000_l().func_176734_d();
    // Only a water source at the position sets WATERLOGGED. The hit point is shifted by the block
    // centre (pos + 0.5) so getQuadrant receives centre-relative offsets.
    return Objects.requireNonNull(super.func_196258_a(context)).func_206870_a(WATERLOGGED, context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a).func_206870_a(FACING, facing).func_206870_a(QUADRANT, getQuadrant(facing, context.func_221532_j().func_178788_d(new Vector3d(context.func_195995_a().func_177958_n() + 0.5, context.func_195995_a().func_177956_o() + 0.5, context.func_195995_a().func_177952_p() + 0.5))));
  }

  /**
   * Fluid state to get for blockstate with fluid property.
   *
   * @param state Blockstate.
   * @return Fluid state.
   */
  @SuppressWarnings("deprecation")
  @Override
  @Nonnull
  public FluidState func_204507_t(final BlockState state) {
    // A waterlogged block reports a still water source and no other fluid.
    return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
  }

  /**
   * Fills block with fluid if it got fluid property.
   *
   * @param worldIn            World.
   * @param pos                Position to fill.
   * @param state              Blockstate to fill fluid for.
   * @param fluidStateIn       Fluid state to fill.
   * @return Was block filled.
   */
  @ParametersAreNonnullByDefault
  @SuppressWarnings("deprecation")
  @Override
  public boolean func_204509_a(final IWorld worldIn, final BlockPos pos, final BlockState state, final FluidState fluidStateIn) {
    return IWaterLoggable.super.func_204509_a(worldIn, pos, state, fluidStateIn);
  }

  /**
   * Whether the block can hold the given fluid.
   *
   * @param worldIn            World.
   * @param pos                Position to check.
   * @param state              Blockstate to check.
   * @param fluidIn            Fluid to check.
   * @return Can the fluid be held.
   */
  @ParametersAreNonnullByDefault
  @Override
  public boolean func_204510_a(final IBlockReader worldIn, final BlockPos pos, final BlockState state, final Fluid fluidIn) {
    return IWaterLoggable.super.func_204510_a(worldIn, pos, state, fluidIn);
  }

  /**
   * Schedules a water tick when waterlogged and drops the block when the
   * block it is mounted on no longer supports it.
   *
   * @param stateIn            Current blockstate.
   * @param facing             Facing of update.
   * @param facingState        New facing blockstate.
   * @param worldIn            World.
   * @param currentPos         Current pos.
   * @param facingPos          Facing pos.
   * @return Updated blockstate.
   */
  @SuppressWarnings("deprecation")
  @Nonnull
  @Override
  public BlockState func_196271_a(BlockState stateIn, @Nonnull Direction facing, @Nonnull BlockState facingState, @Nonnull IWorld worldIn, @Nonnull BlockPos currentPos, @Nonnull BlockPos facingPos) {
    if (stateIn.func_177229_b(WATERLOGGED)) {
      // Keeps the contained water flowing into neighbours after any change next to it.
      worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
    }

    // Only an update from the mounted-on side can break the block. It then becomes air instead of
    // floating.
    return facing == stateIn.func_177229_b(FACING) && !isValidPosition(stateIn, worldIn, currentPos, facing, facingPos) ? Blocks.field_150350_a.func_176223_P() : super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
  }

  @SuppressWarnings("deprecation")
  @Override
  public boolean func_196260_a(@Nonnull final BlockState state, @Nonnull final IWorldReader worldIn, final BlockPos pos) {
    final Direction facing = state.func_177229_b(FACING);
    // FACING points toward the supporting block, so the support is one step that way.
    final BlockPos mountedOnPos = pos.func_177972_a(facing);
    return isValidPosition(state, worldIn, pos, facing, mountedOnPos);
  }

  public boolean isValidPosition(@Nonnull final BlockState state, @Nonnull final IWorldReader worldIn, final BlockPos pos, final Direction facing, final BlockPos facingPos) {
    // Shape of the support's face that touches this block, seen from the opposite direction.
    final VoxelShape surfaceVoxel = worldIn.func_180495_p(facingPos).func_196952_d(worldIn, facingPos).func_212434_a(facing.func_176734_d());
    // With no collision surface on that face there is nothing to hang on.
    if(surfaceVoxel.func_197766_b()) {
      return false;
    }

    final AxisAlignedBB mountingBox = getMountingInterface(state, facing);
    for(final AxisAlignedBB box : surfaceVoxel.func_197756_d()) {
      // Accepts the first face box whose intersection with the mounting box leaves the mounting box
      // unchanged, that is, a face box that covers it.
      if(box.func_191500_a(mountingBox).equals(mountingBox)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns a flat, zero-thickness half-by-half rectangle on the shared face plane, covering the
   * chosen quadrant. Example for UP with left2right 1 and lower2upper 0: x 0.5..1, y 0, z 0..0.5.
   */
  private AxisAlignedBB getMountingInterface(final BlockState state, final Direction facing) {
    final Quadrant quadrant = state.func_177229_b(QUADRANT);
    switch (facing) {
      case UP:
        return new AxisAlignedBB(quadrant.getLeft2right() * 0.5,0,0.5*quadrant.getLower2upper(),(quadrant.getLeft2right()+1)*0.5,0,0.5*(1+quadrant.getLower2upper()));
      case DOWN:
        // Here min and max x are swapped, but AxisAlignedBB orders its corners. With left2right 0
        // this gives x 0.5..1 at y 1, a mirror of UP.
        return new AxisAlignedBB(1 - quadrant.getLeft2right() * 0.5,1,0.5*quadrant.getLower2upper(),0.5*(1-quadrant.getLeft2right()),1,0.5*(1+quadrant.getLower2upper()));
      case NORTH:
        return new AxisAlignedBB(quadrant.getLeft2right() * 0.5,0.5*quadrant.getLower2upper(),1,(quadrant.getLeft2right()+1)*0.5,0.5*(1+quadrant.getLower2upper()),1.0);
      case SOUTH:
        return new AxisAlignedBB(1 - quadrant.getLeft2right() * 0.5,0.5*quadrant.getLower2upper(),0,0.5*(1-quadrant.getLeft2right()),0.5*(1+quadrant.getLower2upper()),0);
      case WEST:
        return new AxisAlignedBB(1,0.5*quadrant.getLower2upper(),1-quadrant.getLeft2right()*0.5,1,0.5*(1+quadrant.getLower2upper()),0.5*(1-quadrant.getLeft2right()));
      case EAST:
        return new AxisAlignedBB(0,0.5*quadrant.getLower2upper(),quadrant.getLeft2right()*0.5,0,0.5*(1+quadrant.getLower2upper()),(quadrant.getLeft2right()+1)*0.5);
      default:
        // Only reachable if Direction gains a value, since all six are handled above.
        throw new IllegalStateException("Unexpected value: " + state.func_177229_b(FACING));
    }
  }

  @ParametersAreNonnullByDefault
  @Override
  public boolean func_220074_n(final BlockState state) {
    return true;
  }
}
