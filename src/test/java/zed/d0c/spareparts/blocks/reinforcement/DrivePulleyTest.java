/*
 * Drives a drive pulley on a floor support through the game's own paths. Placed on a powered
 * position, it must start with its property set. A main-hand use toggles the property off.
 * Off-hand use passes, and so does use on another World. A sneaking use succeeds without changing
 * the state. Clearing the support clears the pulley, and the pulley's tile entity has
 * StartupCommon's type.
 */
package zed.d0c.spareparts.blocks.reinforcement;

import static net.minecraft.state.properties.BlockStateProperties.field_208180_g;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

import zed.d0c.spareparts.ModTest;
import zed.d0c.spareparts.setup.StartupCommon;

class DrivePulleyTest extends ModTest {
    private static final BlockPos SUPPORT = new BlockPos(0, 0, 0);

    @Test
    void floorPulleyStartsPoweredTogglesByHandAndDropsWithTheBlockUnderIt() {
        DrivePulley pulley = StartupCommon.blockDrivePulley;
        BlockPos pos = SUPPORT.func_177984_a();
        world.func_175656_a(SUPPORT, stone.func_176223_P());
        // The position is powered before placing, so the state chosen at placement reads the power
        // and starts true.
        world.poweredPositions.add(pos);
        place(world, pulley, SUPPORT, Direction.UP);
        BlockState state = world.func_180495_p(pos);
        assertTrue(state.func_177229_b(field_208180_g));
        assertSame(StartupCommon.teDrivePulley, pulley.createTileEntity(state, world).getType());

        ServerPlayerEntity player = new ServerPlayerEntity();
        BlockRayTraceResult hit = new BlockRayTraceResult(new Vector3d(0.5, 1.5, 0.5), Direction.UP, pos);
        // A main-hand use in the test world succeeds and flips the property to false.
        assertEquals(ActionResultType.SUCCESS, pulley.func_225533_a_(state, world, pos, player, Hand.MAIN_HAND, hit));
        state = world.func_180495_p(pos);
        assertFalse(state.func_177229_b(field_208180_g));
        // The off hand passes, as does the same use on a separate World built with true.
        assertEquals(ActionResultType.PASS, pulley.func_225533_a_(state, world, pos, player, Hand.OFF_HAND, hit));
        assertEquals(ActionResultType.PASS, pulley.func_225533_a_(state, new World(true), pos, player, Hand.MAIN_HAND, hit));
        player.setSneaking(true);
        // A sneaking use still reports SUCCESS, but the state stays the very same object.
        assertEquals(ActionResultType.SUCCESS, pulley.func_225533_a_(state, world, pos, player, Hand.MAIN_HAND, hit));
        assertSame(state, world.func_180495_p(pos));

        // Clearing the support must clear the pulley too: the pulley's position then holds that
        // same block.
        world.func_175656_a(SUPPORT, Blocks.field_150350_a.func_176223_P());
        assertSame(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c());
    }
}
