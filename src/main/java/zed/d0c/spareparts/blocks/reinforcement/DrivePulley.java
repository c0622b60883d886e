/*
 * Defines a pulley block that adds a boolean ENABLED property to the facing, quadrant and
 * waterlogging state inherited from QuadrantBlock, and asks for a DrivePulleyTE at every position.
 * Placement sets ENABLED from a world query, and a main-hand, non-sneaking right click on the
 * server flips it. Its shape is a mounting plate with a stepped pulley stack in the quarter of the
 * face named by the quadrant.
 */
package zed.d0c.spareparts.blocks.reinforcement;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

import zed.d0c.spareparts.blocks.QuadrantBlock;
import zed.d0c.spareparts.data.Quadrant;

public class DrivePulley extends QuadrantBlock {
  private static final BooleanProperty ENABLED = BlockStateProperties.field_208180_g;

  public DrivePulley(final AbstractBlock.Properties properties) {
    super(properties);
    // Builds on the parent's default state, so the default becomes waterlogged false, facing DOWN,
    // quadrant UPPER_LEFT and ENABLED false.
    func_180632_j(func_176223_P().func_206870_a(ENABLED, false));
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    // The super call registers WATERLOGGED, FACING and QUADRANT; without it, setting those
    // properties in the parent's code would throw, since they would be missing from this block's
    // states.
    super.func_206840_a(builder);
    builder.func_206894_a(ENABLED);
  }

  @Override
  public boolean hasTileEntity(final BlockState state) {
    return true;
  }

  @Override
  public TileEntity createTileEntity(BlockState state, IBlockReader world) {
    // A new tile entity per call; it holds no data, so ENABLED lives only in the block state.
    return new DrivePulleyTE();
  }

  @SuppressWarnings("deprecation")
  @Nonnull
  @Override
  public BlockRenderType func_149645_b(@Nonnull final BlockState state) {
    return BlockRenderType.MODEL;
  }

  @Override
  public BlockState func_196258_a(@Nonnull final BlockItemUseContext context) {
    // The parent fills waterlogging, facing and quadrant first; ENABLED then takes the result of
    // func_175640_z at the placed position.
    return Objects.requireNonNull(super.func_196258_a(context)).func_206870_a(ENABLED, context.func_195991_k().func_175640_z(context.func_195995_a()));
  }

  protected static final VoxelShape FULL_PLATE = Block.func_208617_a(0,0,0,16,1,16);
  protected static final VoxelShape QUAD_PLATE = Block.func_208617_a(0,0,0,8,1,8);
  protected static final VoxelShape LARGE_PULLEY = Block.func_208617_a(0,0,0,4,4,4);
  protected static final VoxelShape SMALL_PULLEY = Block.func_208617_a(0,4,0,8,8,8);
  protected static final VoxelShape PULLEY_ASSEMBLY = VoxelShapes.func_197872_a(LARGE_PULLEY,SMALL_PULLEY);
  /**
   * Half-widths of the large pulley, small pulley and end cap, followed by their thicknesses along
   * the facing axis, all in sixteenths of a block as func_208617_a takes them.
   */
  protected static final double LPR = 3;
  protected static final double SPR = 1;
  protected static final double EPR = 2.5;
  protected static final double LPH = 4;
  protected static final double SPH = 4;
  protected static final double EPH = 0.5;
  @SuppressWarnings("deprecation")
  @ParametersAreNonnullByDefault
  @Nonnull
  @Override
  public VoxelShape func_220053_a(final BlockState state, final IBlockReader worldIn, final BlockPos pos, final ISelectionContext context) {
    final Quadrant quadrant = state.func_177229_b(QUADRANT);
    // Stack centre in the face plane, in pixels: a left2right of 1 gives 12, so the large pulley
    // (half-width 3) spans 9 to 15; a left2right of 0 gives 4, spanning 1 to 7.
    final double horizontal = 4 + 8*quadrant.getLeft2right();
    final double vertical = 4 + 8*quadrant.getLower2upper();
    // mounting plate, then large pulley, small pulley and end cap stacked away from the mounting side
    switch(state.func_177229_b(FACING)) {
      // The plate fills y 0 to 1 and the stack rises: large pulley 1 to 5, small 5 to 9, end cap 9
      // to 9.5; x is mirrored as 16-horizontal, as the horizontal axis also is on SOUTH and WEST.
      case DOWN:
        return VoxelShapes.func_216384_a(
          Block.func_208617_a(0,0,0,16,1,16),
          Block.func_208617_a(16-horizontal-LPR,1,vertical-LPR,16-horizontal+LPR,1+LPH,vertical+LPR),
          Block.func_208617_a(16-horizontal-SPR,1+LPH,vertical-SPR,16-horizontal+SPR,1+LPH+SPH,vertical+SPR),
          Block.func_208617_a(16-horizontal-EPR,1+LPH+SPH,vertical-EPR,16-horizontal+EPR,1+LPH+SPH+EPH,vertical+EPR)
        );
      // The plate sits at y 15 to 16 and the stack hangs down to 6.5, with x unmirrored.
      case UP:
        return VoxelShapes.func_216384_a(
          Block.func_208617_a(0,15,0,16,16,16),
          Block.func_208617_a(horizontal-LPR,15-LPH,vertical-LPR,horizontal+LPR,15,vertical+LPR),
          Block.func_208617_a(horizontal-SPR,15-LPH-SPH,vertical-SPR,horizontal+SPR,15-LPH,vertical+SPR),
          Block.func_208617_a(horizontal-EPR,15-LPH-SPH-EPH,vertical-EPR,horizontal+EPR,15-LPH-SPH,vertical+EPR)
        );
      case NORTH:
        return VoxelShapes.func_216384_a(
          Block.func_208617_a(0,0,0,16,16,1),
          Block.func_208617_a(horizontal-LPR,vertical-LPR,1,horizontal+LPR,vertical+LPR,1+LPH),
          Block.func_208617_a(horizontal-SPR,vertical-SPR,1+LPH,horizontal+SPR,vertical+SPR,1+LPH+SPH),
          Block.func_208617_a(horizontal-EPR,vertical-EPR,1+LPH+SPH,horizontal+EPR,vertical+EPR,1+LPH+SPH+EPH)
        );
      case SOUTH:
        return VoxelShapes.func_216384_a(
          Block.func_208617_a(0,0,15,16,16,16),
          Block.func_208617_a(16-horizontal-LPR,vertical-LPR,15-LPH,16-horizontal+LPR,vertical+LPR,15),
          Block.func_208617_a(16-horizontal-SPR,vertical-SPR,15-LPH-SPH,16-horizontal+SPR,vertical+SPR,15-LPH),
          Block.func_208617_a(16-horizontal-EPR,vertical-EPR,15-LPH-SPH-EPH,16-horizontal+EPR,vertical+EPR,15-LPH-SPH)
        );
      // WEST and EAST put horizontal on z and vertical on y, with the stack running along x away
      // from the plate.
      case WEST:
        return VoxelShapes.func_216384_a(
          Block.func_208617_a(0,0,0,1,16,16),
          Block.func_208617_a(1,vertical-LPR,16-horizontal-LPR,1+LPH,vertical+LPR,16-horizontal+LPR),
          Block.func_208617_a(1+LPH,vertical-SPR,16-horizontal-SPR,1+LPH+SPH,vertical+SPR,16-horizontal+SPR),
          Block.func_208617_a(1+LPH+SPH,vertical-EPR,16-horizontal-EPR,1+LPH+SPH+EPH,vertical+EPR,16-horizontal+EPR)
        );
      case EAST:
        return VoxelShapes.func_216384_a(
          Block.func_208617_a(15,0,0,16,16,16),
          Block.func_208617_a(15-LPH,vertical-LPR,horizontal-LPR,15,vertical+LPR,horizontal+LPR),
          Block.func_208617_a(15-LPH-SPH,vertical-SPR,horizontal-SPR,15-LPH,vertical+SPR,horizontal+SPR),
          Block.func_208617_a(15-LPH-SPH-EPH,vertical-EPR,horizontal-EPR,15-LPH-SPH,vertical+EPR,horizontal+EPR)
        );
      default:
        throw new IllegalStateException("Unexpected value: " + state.func_177229_b(FACING));
    }
  }

  @SuppressWarnings("deprecation")
  @ParametersAreNonnullByDefault
  @Nonnull
  @Override
  public BlockState func_196271_a(final BlockState stateIn, final Direction facing, final BlockState facingState, final IWorld worldIn, final BlockPos currentPos, final BlockPos facingPos) {
    // An update from below re-runs func_196955_c, which reaches the override below, whatever the
    // facing, and a failure turns the block into air. Any other update goes to QuadrantBlock,
    // which uses its own five-argument quadrant test on the mounted side.
    return facing == Direction.DOWN && !stateIn.func_196955_c(worldIn, currentPos) ? Blocks.field_150350_a.func_176223_P() : super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
  }

  @SuppressWarnings("deprecation")
  @Override
  public boolean func_196260_a(@Nonnull final BlockState state, @Nonnull final IWorldReader worldIn, final BlockPos pos) {
    // Uses Block's func_220055_a check on the neighbour face pointing back at this block, instead
    // of the inherited quadrant mounting-box test.
    final Direction facing = state.func_177229_b(QuadrantBlock.FACING);
    final BlockPos blockpos = pos.func_177972_a(facing);
    return func_220055_a(worldIn, blockpos, facing.func_176734_d());
  }

  @SuppressWarnings("deprecation")
  @Override
  public void func_176208_a(World worldIn, @Nonnull BlockPos pos, @Nonnull BlockState state, @Nonnull PlayerEntity player) {
    super.func_176208_a(worldIn, pos, state, player);
  }

  @SuppressWarnings("deprecation")
  @ParametersAreNonnullByDefault
  @Nonnull
  @Override
  public ActionResultType func_225533_a_(final BlockState state, final World worldIn, final BlockPos pos, final PlayerEntity player, final Hand handIn, final BlockRayTraceResult hit) {
    // Client calls change nothing; only the server sets the new state.
    if (worldIn.func_201670_d()) {
      return ActionResultType.PASS;
    } else if(handIn == Hand.OFF_HAND) {
      // Off-hand clicks pass, so only the main-hand interaction can toggle.
      return ActionResultType.PASS;
    } else {
      // A sneaking player gets SUCCESS without a toggle; otherwise ENABLED flips, for example from
      // false to true, and the other properties are kept.
      if(!player.func_225608_bj_()) {
        worldIn.func_175656_a(pos, state.func_206870_a(ENABLED, !state.func_177229_b(ENABLED) ));
      }
    }
    return ActionResultType.SUCCESS;
  }
}
