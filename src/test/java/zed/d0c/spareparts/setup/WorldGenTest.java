/*
 * Tests what happens when a server starts on an overworld holding a Structure.field_236370_f_
 * start at PYRAMID and a pressure plate at PLATE. Without a block registered as
 * floormats:camouflage_floormat_block the plate stays in place. With one, the plate and its eight
 * neighbours become floormat tiles linked to each other, with blocks set out two below them.
 * startServerOnAPyramid builds the server, makes it current and posts FMLServerStartedEvent, which
 * drives the replacement. The worldGenComplete flag in the PunchCards save is also checked.
 */
package zed.d0c.spareparts.setup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.HashSet;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.PressurePlateBlock;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.RedstoneSide;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.event.server.FMLServerStartedEvent;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

import org.junit.jupiter.api.Test;

import zed.d0c.spareparts.ModTest;
import zed.d0c.spareparts.punchcards.PunchCards;

class WorldGenTest extends ModTest {
    /**
     * PLATE is PYRAMID moved by (10, 53, 10) through func_177982_a.
     */
    private static final BlockPos PYRAMID = new BlockPos(96, 10, -208);
    private static final BlockPos PLATE = PYRAMID.func_177982_a(10, 53, 10);
    /**
     * Made fresh for each test instance; the first and last assertions compare against this block.
     */
    private final Block plate = new PressurePlateBlock(properties());

    /** Starts a server as the host does, on an overworld generated with a desert pyramid and its plate. */
    private ServerWorld startServerOnAPyramid() {
        MinecraftServer pyramidServer = new MinecraftServer();
        ServerWorld overworld = pyramidServer.func_241755_D_();
        // The overworld's structures map lists this single start, at PYRAMID.
        overworld.structures.put(Structure.field_236370_f_, Collections.singletonList(PYRAMID));
        overworld.func_175656_a(PLATE, plate.func_176223_P());
        ServerLifecycleHooks.setCurrentServer(pyramidServer);
        MinecraftForge.EVENT_BUS.post(new FMLServerStartedEvent(pyramidServer));
        return overworld;
    }

    @Test
    void serverStartHidesThePressurePlateUnderAMat() {
        // First without the floormat block, as the shared registry cannot take it back.
        assertSame(plate, startServerOnAPyramid().func_180495_p(PLATE).func_177230_c());
        // The world-gen flag is set even though the plate was left in place.
        assertTrue(PunchCards.isWorldGenComplete());

        // Registered under the floormats name through gameBlock. Its func_206840_a adds the four
        // boolean properties each tile is checked for below.
        Block floormat = gameBlock("floormats:camouflage_floormat_block", new Block(properties()) {
            @Override
            protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
                builder.func_206894_a(BlockStateProperties.field_208151_D, BlockStateProperties.field_208152_E,
                        BlockStateProperties.field_208153_F, BlockStateProperties.field_208154_G);
            }
        });
        ServerWorld overworld = startServerOnAPyramid();
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                BlockState tile = overworld.func_180495_p(PLATE.func_177982_a(x, 0, z));
                assertSame(floormat, tile.func_177230_c());
                // Each property is true toward a neighbour inside the 3x3 square. The corner at
                // x=-1, z=-1 has field_208151_D and field_208154_G false and the other two true;
                // the centre has all four true.
                assertEquals(z > -1, tile.func_177229_b(BlockStateProperties.field_208151_D));
                assertEquals(x < 1, tile.func_177229_b(BlockStateProperties.field_208152_E));
                assertEquals(z < 1, tile.func_177229_b(BlockStateProperties.field_208153_F));
                assertEquals(x > -1, tile.func_177229_b(BlockStateProperties.field_208154_G));
                Block below = overworld.func_180495_p(PLATE.func_177982_a(x, -2, z)).func_177230_c();
                // Two below the tiles, the centre holds Blocks.field_150488_af and the other eight
                // hold Blocks.field_196580_bH.
                assertSame(x == 0 && z == 0 ? Blocks.field_150488_af : Blocks.field_196580_bH, below);
            }
        }
        BlockPos wire = PLATE.func_177979_c(2);
        // Every property value of the state under the centre is RedstoneSide.SIDE, compared as a
        // set.
        assertEquals(Collections.singleton(RedstoneSide.SIDE), new HashSet<>(overworld.func_180495_p(wire).getValues().values()));
        for (Direction side : new Direction[]{Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST}) {
            assertSame(Blocks.field_150335_W, overworld.func_180495_p(wire.func_177967_a(side, 2)).func_177230_c());
        }

        // Putting the plate back and calling replaceThePressurePlate directly leaves that plate in
        // place.
        overworld.func_175656_a(PLATE, plate.func_176223_P());
        WorldGen.replaceThePressurePlate(overworld);
        assertSame(plate, overworld.func_180495_p(PLATE).func_177230_c());
    }

    @Test
    void theSavedDataKeepsTheWorldGenFlag() {
        // The test's server has started, so world gen is done.
        PunchCards loaded = new PunchCards();
        // The registry goes through NBT into a fresh PunchCards and is written again, so the flag
        // must survive both the read and the write.
        loaded.func_76184_a(PunchCards.getXPRegistry().func_189551_b(new CompoundNBT()));
        assertEquals(true, loaded.func_189551_b(new CompoundNBT()).get("worldGenComplete"));
    }
}
