/*
 * Base for foundation blocks that sit under another block, can hold water and track which of their
 * four horizontal neighbours are also foundations. Placement fills the waterlogged flag and the
 * four side flags from the world. Subclasses refresh the side flags as neighbours change and build
 * their shapes from those flags. The static appearanceBlock helper reads the block directly above
 * a position and picks the state the foundation should imitate. It checks, in order, the
 * configured alternates map, a fallback to the reinforcement block, and then, when smart
 * substitutes are on, rewrites for slabs, walls and stairs.
 */
package zed.d0c.spareparts.blocks.reinforcement;

import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.WallHeight;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockDisplayReader;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraftforge.registries.ForgeRegistries;

import zed.d0c.spareparts.setup.Config;
import zed.d0c.spareparts.setup.Registration;

public abstract class Foundation extends Block implements IWaterLoggable {
    /**
     * Shared block-state flags: waterlogging, plus one connection flag per horizontal side that is
     * true when the neighbour on that side is a foundation.
     */
    protected static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
    protected static final BooleanProperty SOUTH = BlockStateProperties.field_208153_F;
    protected static final BooleanProperty WEST = BlockStateProperties.field_208154_G;
    protected static final BooleanProperty NORTH = BlockStateProperties.field_208151_D;
    protected static final BooleanProperty EAST = BlockStateProperties.field_208152_E;

    /**
     * Ordered to match the horizontal index of Direction (south 0, west 1, north 2, east 3), so
     * subclasses can turn a facing straight into its side flag; reordering would connect the wrong
     * sides.
     */
    protected static final BooleanProperty[] PROPERTY_BY_HORIZONTAL_INDEX = {
            Foundation.SOUTH,
            Foundation.WEST,
            Foundation.NORTH,
            Foundation.EAST
    };

    public Foundation(AbstractBlock.Properties properties) {
        super(properties);
        // Each property registered below needs a default value; a fresh foundation starts dry and
        // connected on no side.
        this.func_180632_j(this.func_176223_P()
                .func_206870_a(Foundation.WATERLOGGED, false)
                .func_206870_a(Foundation.NORTH, false)
                .func_206870_a(Foundation.SOUTH, false)
                .func_206870_a(Foundation.EAST, false)
                .func_206870_a(Foundation.WEST, false));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Subclasses share this property set, so any flag added here also needs a default in the
        // constructor.
        builder.func_206894_a(Foundation.WATERLOGGED, Foundation.NORTH, Foundation.SOUTH, Foundation.EAST, Foundation.WEST);
    }

    @Override
    public BlockState func_196258_a(@Nonnull BlockItemUseContext context) {
        // Starts from the parent's placement state and marks it waterlogged when the fluid already
        // at the target position is water. Each side flag is set when that neighbour is any
        // Foundation subclass, including one of a different size, whereas the subclasses'
        // neighbour updates connect only to their own class.
        return Objects.requireNonNull(super.func_196258_a(context))
                .func_206870_a(Foundation.WATERLOGGED, context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a)
                .func_206870_a(Foundation.NORTH, context.func_195991_k().func_180495_p(context.func_195995_a().func_177972_a(Direction.NORTH)).func_177230_c() instanceof Foundation)
                .func_206870_a(Foundation.SOUTH, context.func_195991_k().func_180495_p(context.func_195995_a().func_177972_a(Direction.SOUTH)).func_177230_c() instanceof Foundation)
                .func_206870_a(Foundation.EAST, context.func_195991_k().func_180495_p(context.func_195995_a().func_177972_a(Direction.EAST)).func_177230_c() instanceof Foundation)
                .func_206870_a(Foundation.WEST, context.func_195991_k().func_180495_p(context.func_195995_a().func_177972_a(Direction.WEST)).func_177230_c() instanceof Foundation);
    }


    @Override
    @Nonnull
    public FluidState func_204507_t(BlockState blockState) {
        // A waterlogged state reports still water, so the block is treated as submerged; otherwise
        // the parent's fluid state is used.
        return blockState.func_177229_b(Foundation.WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(blockState);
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

    @Override
    @Nonnull
    public BlockRenderType func_149645_b(@Nonnull BlockState state) {
        return BlockRenderType.MODEL;
    }

    /**
     * Suffixes tried in this order after the stairs part is cut from a stairs block's registry
     * name; the empty string tries the bare name first.
     */
    private static final String[] stairBlocks = {"", "s", "_block", "_planks", "_pillar"};
    /**
     * Returns the state to imitate for the block directly above pos. A hit in the config
     * alternates map wins outright, before any other check.
     */
    public static Optional<BlockState> appearanceBlock(@Nonnull IBlockDisplayReader world, @Nonnull BlockPos pos) {
        BlockState state = world.func_180495_p(pos.func_177984_a());
        Block block = state.func_177230_c();

        if (Config.foundationAlternates.containsKey(block)) {
            return Optional.of(Config.foundationAlternates.get(block));
        } else if (block instanceof Foundation || !state.func_200132_m() && Config.foundationLimitedToSolid) {
            return Optional.of(Registration.REINFORCEMENT_BLOCK.get().func_176223_P());
        }

        if (Config.foundationSmartSubstitutes) {
            // SlabBlock -> DOUBLE blockstate
            if (block.func_176194_O().func_177623_d().contains(BlockStateProperties.field_208145_at)) {
                return Optional.of(state.func_206870_a(BlockStateProperties.field_208145_at, SlabType.DOUBLE));
            }

            // WallBlock -> LOW sides become TALL
            if (block.func_176194_O().func_177623_d().contains(BlockStateProperties.field_235908_S_) &&
                    state.func_177229_b(BlockStateProperties.field_235908_S_) == WallHeight.LOW) {
                state = state.func_206870_a(BlockStateProperties.field_235908_S_, WallHeight.TALL);
            }
            if (block.func_176194_O().func_177623_d().contains(BlockStateProperties.field_235909_T_) &&
                    state.func_177229_b(BlockStateProperties.field_235909_T_) == WallHeight.LOW) {
                state = state.func_206870_a(BlockStateProperties.field_235909_T_, WallHeight.TALL);
            }
            if (block.func_176194_O().func_177623_d().contains(BlockStateProperties.field_235910_U_) &&
                    state.func_177229_b(BlockStateProperties.field_235910_U_) == WallHeight.LOW) {
                state = state.func_206870_a(BlockStateProperties.field_235910_U_, WallHeight.TALL);
            }
            if (block.func_176194_O().func_177623_d().contains(BlockStateProperties.field_235911_V_) &&
                    state.func_177229_b(BlockStateProperties.field_235911_V_) == WallHeight.LOW) {
                state = state.func_206870_a(BlockStateProperties.field_235911_V_, WallHeight.TALL);
            }

            // StairsBlocks -> breakdown registryname using recognized suffixes
            if (block instanceof StairsBlock) {
                ResourceLocation blockRL = block.getRegistryName();
                if (blockRL != null) {
                    // The full namespaced name, for example minecraft:stone_brick_stairs.
                    String blockName = blockRL.toString();

                    // strip the stairs part of the name to find the base block
                    boolean isStairs = false;
                    // A trailing _stairs is cut, so minecraft:stone_brick_stairs becomes
                    // minecraft:stone_brick. Otherwise the first stairs_ anywhere in the name is
                    // removed, so a name of the form ns:stairs_x becomes ns:x.
                    if (blockName.endsWith("_stairs")) {
                        blockName = blockName.substring(0, blockName.length() - "_stairs".length());
                        isStairs = true;
                    } else if (blockName.contains("stairs_")) {
                        int index = blockName.indexOf("stairs_");
                        blockName = blockName.substring(0, index) + blockName.substring(index + "stairs_".length(), blockName.length());
                        isStairs = true;
                    }

                    // The first suffix that names a registered block wins. For
                    // minecraft:stone_brick the empty suffix misses and "s" finds
                    // minecraft:stone_bricks. If no suffix matches, the stairs state itself is
                    // returned below.
                    if (isStairs) {
                        for (String suffix : stairBlocks) {
                            ResourceLocation baseRL = new ResourceLocation(blockName + suffix);
                            if (ForgeRegistries.BLOCKS.containsKey(baseRL)) {
                                Block baseBlock = ForgeRegistries.BLOCKS.getValue(baseRL);
                                if (baseBlock != null) {
                                    return Optional.of(baseBlock.func_176223_P());

                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached with the block above unchanged, with its wall heights raised, or with stairs
        // whose base block was not found.
        return Optional.of(state);
    }
}
