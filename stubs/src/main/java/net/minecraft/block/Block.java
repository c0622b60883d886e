// Stand-in for Minecraft: a kind of block, with its states and default behaviour.
package net.minecraft.block;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

/**
 * Builds its state container from func_206840_a in the constructor and takes the base state as the
 * default, as Minecraft's Block does.
 */
public class Block extends AbstractBlock {
    private final StateContainer<Block, BlockState> stateContainer;
    private BlockState defaultState;

    public Block(AbstractBlock.Properties properties) {
        super(properties);
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
        func_206840_a(builder);
        this.stateContainer = builder.create(BlockState::new);
        this.defaultState = stateContainer.getBaseState();
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { }

    public StateContainer<Block, BlockState> func_176194_O() { return stateContainer; }

    public final BlockState func_176223_P() { return defaultState; }

    protected final void func_180632_j(BlockState state) { this.defaultState = state; }

    public BlockState func_196258_a(BlockItemUseContext context) { return func_176223_P(); }

    public FluidState func_204507_t(BlockState state) { return Fluids.EMPTY.getDefaultState(); }

    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
        return state;
    }

    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) { return true; }

    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return VoxelShapes.fullCube();
    }

    public BlockRenderType func_149645_b(BlockState state) { return BlockRenderType.MODEL; }

    public boolean func_220074_n(BlockState state) { return false; }

    /**
     * Empty in this stub; Minecraft's version plays the block-breaking effect for the harvesting
     * player.
     */
    public void func_176208_a(World world, BlockPos pos, BlockState state, PlayerEntity player) { }

    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        return ActionResultType.PASS;
    }

    public boolean hasTileEntity(BlockState state) { return false; }

    public TileEntity createTileEntity(BlockState state, IBlockReader world) { return null; }

    /** A box given in pixels, 0..16. */
    public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return VoxelShapes.create(new AxisAlignedBB(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16));
    }

    public static boolean func_208061_a(VoxelShape shape, Direction side) { return shape.fillsFace(side); }

    public static boolean func_220055_a(IWorldReader world, BlockPos pos, Direction side) {
        return func_208061_a(world.func_180495_p(pos).func_196952_d(world, pos), side);
    }

    @Override
    public String toString() { return "Block{" + getRegistryName() + "}"; }
}
