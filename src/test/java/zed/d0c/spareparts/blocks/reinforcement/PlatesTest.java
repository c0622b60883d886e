/*
 * Checks placement and support for the quarter plate, the full plate and, for face placement, the
 * drive pulley. Each test starts from a stone support at the origin. The quarter plate takes the
 * quadrant of the face that was clicked, and the full plate lies against the clicked face; both go
 * when the support is cleared. On every face, in two opposite quadrants, the placed block faces
 * opposite the clicked face, and its shape lies under the click. A quarter plate needs the
 * matching quadrant of the support's face, and a full plate needs the whole face.
 */
package zed.d0c.spareparts.blocks.reinforcement;

import static java.util.Collections.singletonList;
import static net.minecraft.state.properties.BlockStateProperties.field_208155_H;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import zed.d0c.spareparts.ModTest;
import zed.d0c.spareparts.setup.Registration;
import zed.d0c.spareparts.setup.StartupCommon;

class PlatesTest extends ModTest {
    private static final BlockPos SUPPORT = new BlockPos(0, 0, 0);

    @BeforeEach
    void placeSupport() {
        // Each test starts with stone at the origin; the face test replaces it as it goes.
        world.func_175656_a(SUPPORT, stone.func_176223_P());
    }

    @Test
    void quarterPlateTakesTheClickedQuadrantAndDropsWithItsSupport() {
        // Clicking the top at (0.75, 1, 0.25) lands in the high-x, low-z quadrant, so the plate's
        // box spans x 0.5 to 1 and z 0 to 0.5, one pixel high.
        BlockPos pos = place(world, Registration.QUARTER_PLATE.get(), SUPPORT, Direction.UP, new Vector3d(0.75, 1, 0.25));
        assertEquals(singletonList(new AxisAlignedBB(0.5, 0, 0, 1, 1 / 16.0, 0.5)), world.func_180495_p(pos).func_196954_c(world, pos).func_197756_d());
        world.func_175656_a(SUPPORT, Blocks.field_150350_a.func_176223_P());
        assertSame(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c());
    }

    @Test
    void fullPlateFacesTheClickedBlockAndDropsWithIt() {
        // Clicking the east face puts the plate at (1, 0, 0).
        BlockPos pos = place(world, Registration.FULL_PLATE.get(), SUPPORT, Direction.EAST);
        // The shape lies on the west face only when the plate faces the clicked block.
        assertEquals(singletonList(new AxisAlignedBB(0, 0, 0, 1 / 16.0, 1, 1)), world.func_180495_p(pos).func_196954_c(world, pos).func_197756_d());
        world.func_175656_a(SUPPORT, Blocks.field_150350_a.func_176223_P());
        assertSame(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c());
    }

    @Test
    void onEveryFaceQuadrantBlocksSitUnderTheClickAndNeedThatQuadrantOfTheSupport() {
        // Two opposite corner cubes: each face of the block is held on one quadrant only.
        Block corners = gameBlock("platestest:corners", new Block(properties()) {
            @Override
            public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
                // One cube from 0 to 8 pixels and one from 8 to 16, so each face is solid in one
                // quadrant only.
                return VoxelShapes.func_197872_a(Block.func_208617_a(0, 0, 0, 8, 8, 8), Block.func_208617_a(8, 8, 8, 16, 16, 16));
            }
        });
        for (Direction face : Direction.values()) {
            int x = face.getXOffset(), y = face.getYOffset(), z = face.getZOffset();
            for (double offset : new double[]{0.25, -0.25}) {
                // Off the face's middle by offset on both of its axes: two opposite quadrants.
                Vector3d hit = new Vector3d(0.5 + x * 0.5 + (1 - x * x) * offset, 0.5 + y * 0.5 + (1 - y * y) * offset, 0.5 + z * 0.5 + (1 - z * z) * offset);
                for (Block block : new Block[]{StartupCommon.blockDrivePulley, Registration.QUARTER_PLATE.get()}) {
                    // Reset to stone on each pass, since the previous pass ended with the corners
                    // block as support.
                    world.func_175656_a(SUPPORT, stone.func_176223_P());
                    BlockPos pos = place(world, block, SUPPORT, face, hit);
                    BlockState state = world.func_180495_p(pos);
                    // The placed block faces the opposite of the clicked face.
                    assertEquals(face.func_176734_d(), state.func_177229_b(field_208155_H));
                    // Under the click, inside the pulley (3 pixels from the face) or the plate (half a pixel).
                    double depth = (block == StartupCommon.blockDrivePulley ? 3 : 0.5) / 16 - 1;
                    Vector3d under = hit.func_72441_c(x * depth, y * depth, z * depth);
                    // Bounds are compared inclusively, so a point on a box edge counts.
                    assertTrue(state.func_196954_c(world, pos).func_197756_d().stream().anyMatch(box -> box.minX <= under.field_72450_a && under.field_72450_a <= box.maxX
                            && box.minY <= under.field_72448_b && under.field_72448_b <= box.maxY && box.minZ <= under.field_72449_c && under.field_72449_c <= box.maxZ), face + " " + block);
                }
                world.func_175656_a(SUPPORT, corners.func_176223_P());
                // Placement holds only where a corner cube meets the face. On positive faces (sum
                // 1) that is the +0.25 quadrant, touched by the 8 to 16 cube; on negative faces
                // (sum -1) it is the -0.25 quadrant, touched by the 0 to 8 cube. For UP, 0.25
                // succeeds and -0.25 gives null.
                assertEquals(offset * (x + y + z) > 0, place(world, Registration.QUARTER_PLATE.get(), SUPPORT, face, hit) != null, face + " " + offset);
            }
        }
    }

    @Test
    void onABottomSlabOnlyWhatLiesAgainstTheFaceHoldsAQuarterPlate() {
        world.func_175656_a(SUPPORT, gameBlock("platestest:bottom_slab", new Block(properties()) {
            @Override
            public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
                // A slab filling the lower half, up to 8 pixels.
                return Block.func_208617_a(0, 0, 0, 16, 8, 16);
            }
        }).func_176223_P());
        Block plate = Registration.QUARTER_PLATE.get();
        // The plate would sit on the top face of the block space, but the slab's top lies half a
        // block below it, so placement fails.
        assertNull(place(world, plate, SUPPORT, Direction.UP, new Vector3d(0.75, 0.5, 0.25)));
        // On the north face, the slab fills only the lower half, so the low quadrant holds and the
        // high one, at y 0.75, does not.
        assertNotNull(place(world, plate, SUPPORT, Direction.NORTH, new Vector3d(0.25, 0.25, 0)));
        assertNull(place(world, plate, SUPPORT, Direction.NORTH, new Vector3d(0.25, 0.75, 0)));
    }

    @Test
    void fullPlateNeedsTheFaceItTouchesToBeFull() {
        Block full = Registration.FULL_PLATE.get();
        BlockPos east = place(world, full, SUPPORT, Direction.EAST);
        // The support becomes a plate on its own west side: full there, open toward the east.
        world.func_175656_a(SUPPORT, full.func_176223_P().func_206870_a(field_208155_H, Direction.WEST));
        // With the support's east side open, the east plate loses its hold and is removed.
        assertSame(Blocks.field_150350_a, world.func_180495_p(east).func_177230_c());
        // The support's west face is full, so a full plate clicked there is placed.
        assertNotNull(place(world, full, SUPPORT, Direction.WEST));
    }
}
