/*
 * Exercises the two foundation kinds from StartupCommon, together with a few blocks registered
 * just for these tests: a slab with only a slab-type property and a wall with four wall-height
 * properties. The tests cover linking to neighbours and holding water, with its scheduled tick.
 * They cover the shape that takes in the block above, and which foundations an update links. They
 * also cover Foundation.appearanceBlock: how the look follows the block above, the alternates
 * list, the two switches and stairs named after a base block. assertLook puts a state above the
 * origin and compares the look reported for the origin.
 */
package zed.d0c.spareparts.blocks.reinforcement;

import static net.minecraft.state.properties.BlockStateProperties.field_208145_at;
import static net.minecraft.state.properties.BlockStateProperties.field_208151_D;
import static net.minecraft.state.properties.BlockStateProperties.field_208154_G;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.WallHeight;
import net.minecraft.fluid.Fluids;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import zed.d0c.spareparts.ModTest;
import zed.d0c.spareparts.setup.Registration;
import zed.d0c.spareparts.setup.StartupCommon;

class FoundationTest extends ModTest {
    private static Block slab, wall;

    @BeforeAll
    static void makeGameBlocks() {
        // Registered in a "foundationtest" namespace; the wall gets one wall-height property per
        // side.
        slab = gameBlock("foundationtest:slab", blockWith(field_208145_at));
        wall = gameBlock("foundationtest:wall", blockWith(BlockStateProperties.field_235908_S_, BlockStateProperties.field_235909_T_,
                BlockStateProperties.field_235910_U_, BlockStateProperties.field_235911_V_));
    }

    private static Block blockWith(Property<?>... stateProperties) {
        // An anonymous block whose state container holds exactly the given properties, so its
        // states differ only in those.
        return new Block(properties()) {
            @Override
            protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
                builder.func_206894_a(stateProperties);
            }
        };
    }

    @Test
    void foundationsLinkHoldWaterAndJoinTheShapeOfTheBlockAbove() {
        int row = 0;
        for (Block kind : new Block[]{StartupCommon.blockFoundationQuarter, StartupCommon.blockFoundationHalf}) {
            // row += 3 puts the quarter kind on z = 3 and the half kind on z = 6, so the two runs
            // never touch.
            BlockPos ground = new BlockPos(0, 0, row += 3);
            world.func_175656_a(ground, stone.func_176223_P());
            // Water where the second one goes.
            world.func_175656_a(ground.func_177982_a(1, 1, 0), water.func_176223_P());
            BlockPos first = place(world, kind, ground, Direction.UP);
            // The second is placed against the first's east face, so it lands in the water.
            BlockPos second = place(world, kind, first, Direction.EAST);
            // The first has its link toward the second set, and the second has its link back
            // toward the first.
            assertTrue(world.func_180495_p(first).func_177229_b(BlockStateProperties.field_208152_E));
            assertTrue(world.func_180495_p(second).func_177229_b(field_208154_G));
            // The second still holds water after placement.
            assertSame(Fluids.field_204546_a, world.func_204610_c(second).func_206886_c());

            BlockState plate = Registration.QUARTER_PLATE.get().func_176223_P();
            world.func_175656_a(first.func_177984_a(), plate);
            world.func_175656_a(second.func_177984_a(), plate);
            // Setting a block above the waterlogged foundation schedules its water tick 5 ticks
            // ahead.
            assertEquals(5, world.scheduledFluidTicks.get(second));
            // Every box of the plate's shape lies inside the foundation's shape, so the
            // foundation's shape takes in the block above.
            assertTrue(world.func_180495_p(first).func_196954_c(world, first).func_197756_d().containsAll(plate.func_196954_c(world, first).func_197756_d()));
        }
    }

    @Test
    void placingLinksToAnyFoundationButUpdatesLinkOnlyTheSameKind() {
        Block quarter = StartupCommon.blockFoundationQuarter;
        BlockPos south = new BlockPos(0, 0, 1);
        world.func_175656_a(south, StartupCommon.blockFoundationHalf.func_176223_P());
        // Clicking the half's north face puts the quarter at the origin, where it links to the
        // half on placement.
        BlockPos centre = place(world, quarter, south, Direction.NORTH);
        // The half placed on the centre's east side links back to the centre.
        assertTrue(world.func_180495_p(place(world, StartupCommon.blockFoundationHalf, centre, Direction.EAST)).func_177229_b(field_208154_G));
        place(world, quarter, centre, Direction.NORTH);
        place(world, quarter, centre, Direction.WEST);
        // Only three links are set on the centre: south to the half it was placed against, and
        // north and west to the two quarters. The east half's update does not link the centre to
        // it, since updates link only the same kind.
        assertEquals(quarter.func_176223_P().func_206870_a(field_208151_D, true).func_206870_a(BlockStateProperties.field_208153_F, true)
                .func_206870_a(field_208154_G, true), world.func_180495_p(centre));
        // Likewise, the south half was not linked to the centre when the centre was placed next to
        // it.
        assertFalse(world.func_180495_p(south).func_177229_b(field_208151_D));
    }

    @Test
    void theLookFollowsTheBlockAboveOrAValidAlternate() {
        BlockState reinforcement = Registration.REINFORCEMENT_BLOCK.get().func_176223_P();
        // The first entry has no "=" and the second names a block that is not registered, so only
        // the third, half foundation to stone, takes effect.
        setConfig("foundationAlternates", Arrays.asList("foundationtest:slab", "foundationtest:slab=foundationtest:missing",
                "spareparts:reinforcement/foundation_half=minecraft:stone"));
        // A half foundation above looks like stone through that alternate, while a quarter
        // foundation, which has none, looks like the reinforcement block.
        assertLook(stone.func_176223_P(), StartupCommon.blockFoundationHalf.func_176223_P());
        assertLook(reinforcement, StartupCommon.blockFoundationQuarter.func_176223_P());
        // Water is not solid, so with foundationLimitedToSolid at its default the look is the
        // reinforcement block.
        assertLook(reinforcement, water.func_176223_P());
        // Smart substitutes turn a bottom slab into the double slab and a low wall into a tall
        // one; a wall with every side NONE keeps its state.
        assertLook(slab(SlabType.DOUBLE), slab(SlabType.BOTTOM));
        assertLook(wall(WallHeight.TALL), wall(WallHeight.LOW));
        assertLook(wall(WallHeight.NONE), wall(WallHeight.NONE));
    }

    @Test
    void stairsLookLikeTheFirstRegisteredOfTheirBaseNames() {
        String[] suffixes = {"", "s", "_block", "_planks", "_pillar"};
        // For each index, the base with that suffix is registered first, then every later suffix,
        // then the stairs. For index 2 that order is base2_block, base2_planks, base2_pillar,
        // base2_stairs, and the stairs must look like base2_block.
        for (int first = 0; first < suffixes.length; first++) {
            String name = "foundationtest:base" + first;
            Block base = gameBlock(name + suffixes[first], new Block(properties()));
            for (int later = first + 1; later < suffixes.length; later++) {
                gameBlock(name + suffixes[later], new Block(properties()));
            }
            assertLook(base.func_176223_P(), gameBlock(name + "_stairs", new StairsBlock(properties())).func_176223_P());
        }
        // Stairs with no base block look like themselves.
        BlockState lone = gameBlock("foundationtest:lone_stairs", new StairsBlock(properties())).func_176223_P();
        assertLook(lone, lone);
    }

    @Test
    void withBothSwitchesOffOnlyFoundationsChangeTheLook() {
        // With both switches off, water and a bottom slab look like themselves, but a foundation
        // above still looks like the reinforcement block.
        setConfig("foundationLimitedToSolid", false);
        setConfig("foundationSmartSubstitutes", false);
        assertLook(water.func_176223_P(), water.func_176223_P());
        assertLook(slab(SlabType.BOTTOM), slab(SlabType.BOTTOM));
        assertLook(Registration.REINFORCEMENT_BLOCK.get().func_176223_P(), StartupCommon.blockFoundationQuarter.func_176223_P());
    }

    private void assertLook(BlockState expected, BlockState above) {
        // The block above goes at (0, 1, 0), and the look is read for the origin below it.
        world.func_175656_a(new BlockPos(0, 1, 0), above);
        assertEquals(expected, Foundation.appearanceBlock(world, new BlockPos(0, 0, 0)).get());
    }

    private static BlockState slab(SlabType type) {
        return slab.func_176223_P().func_206870_a(field_208145_at, type);
    }

    @SuppressWarnings("unchecked")
    private static BlockState wall(WallHeight height) {
        BlockState state = wall.func_176223_P();
        // Every property of the wall block is a wall height, so setting each one covers all four
        // sides and the cast holds.
        for (Property<?> side : wall.func_176194_O().func_177623_d()) {
            state = state.func_206870_a((EnumProperty<WallHeight>) side, height);
        }
        return state;
    }

}
