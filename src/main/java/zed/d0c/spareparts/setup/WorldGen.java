/*
 * Once per world, swaps a pressure plate found at a fixed offset from located structures for a 3x3
 * mat of the floormats camouflage block, with redstone laid two blocks beneath it. The PunchCards
 * flag is the only shared state: it is checked first and set before the camouflage block is looked
 * up, so a world where that block is not registered is also marked done and not searched again.
 * Blocks are changed only where the block at the offset is a PressurePlateBlock.
 */
package zed.d0c.spareparts.setup;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.PressurePlateBlock;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.RedstoneSide;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

import zed.d0c.spareparts.punchcards.PunchCards;

public class WorldGen {

    public static void replaceThePressurePlate(ServerWorld world) {
        if (PunchCards.isWorldGenComplete()) {
            return; // Don't try more than once per world
        }

        ResourceLocation camouflageRL = new ResourceLocation("floormats", "camouflage_floormat_block");
        PunchCards.setWorldGenComplete();

        if (!ForgeRegistries.BLOCKS.containsKey(camouflageRL)) {
            return;
        }

        Block camouflageBlock = ForgeRegistries.BLOCKS.getValue(camouflageRL);
        if (camouflageBlock == null) {
            return;
        }

        // Search a 3x3 grid of regions for the nearest structure and check the fixed offset for a pressure plate
        for (int searchX = -1; searchX <= 1; searchX++) {
            for (int searchZ = -1; searchZ <= 1; searchZ++) {
                // Each of the nine start points lies 4000 apart on X and Z; for example
                // searchX=-1, searchZ=1 gives (-4000, 0, 4000), which is searched with 2000 as the
                // distance argument.
                BlockPos pos = world.func_72863_F().func_201711_g()
                        .func_235956_a_(world, Structure.field_236370_f_, new BlockPos(4000 * searchX, 0, 4000 * searchZ), 2000, false);
                // A null result means nothing was found from that start point, so it is skipped.
                if (pos != null) {
                    // The plate is expected 10, 53 and 10 blocks from the returned position; if
                    // anything other than a PressurePlateBlock is there, nothing is changed.
                    pos = pos.func_177982_a(10, 53, 10);
                    if (world.func_180495_p(pos).func_177230_c() instanceof PressurePlateBlock) {
                        // Template with all four boolean properties true; each tile below turns
                        // off the ones facing outside the mat.
                        BlockState camouflageState = camouflageBlock.func_176223_P()
                                .func_206870_a(BlockStateProperties.field_208151_D, true)
                                .func_206870_a(BlockStateProperties.field_208153_F, true)
                                .func_206870_a(BlockStateProperties.field_208152_E, true)
                                .func_206870_a(BlockStateProperties.field_208154_G, true);
                        // All four side properties are set to RedstoneSide.SIDE, giving the
                        // four-way wire placed under the centre tile.
                        BlockState redstone_wire_4way = Blocks.field_150488_af.func_176223_P()
                                .func_206870_a(BlockStateProperties.field_208160_M, RedstoneSide.SIDE)
                                .func_206870_a(BlockStateProperties.field_208159_L, RedstoneSide.SIDE)
                                .func_206870_a(BlockStateProperties.field_208161_N, RedstoneSide.SIDE)
                                .func_206870_a(BlockStateProperties.field_208162_O, RedstoneSide.SIDE);
                        // Lay a 3x3 mat whose outer edges are not connected, with a solid block two below each tile
                        for (int offsetX = -1; offsetX <= 1; offsetX++) {
                            for (int offsetZ = -1; offsetZ <= 1; offsetZ++) {
                                BlockPos subpos = pos.func_177982_a(offsetX, 0, offsetZ);
                                // Read before the overwrite because after the next set the world
                                // would return the new state, and the call after it needs the
                                // replaced one.
                                BlockState oldState = world.func_180495_p(subpos);
                                BlockState newState = camouflageState;
                                // Edge tiles clear one property and corners two: at offsetX=-1,
                                // offsetZ=-1 both field_208154_G and field_208151_D become false,
                                // while the centre tile keeps all four true.
                                if (offsetX == -1) {
                                    newState = newState.func_206870_a(BlockStateProperties.field_208154_G, false);
                                }
                                if (offsetX == 1) {
                                    newState = newState.func_206870_a(BlockStateProperties.field_208152_E, false);
                                }
                                if (offsetZ == -1) {
                                    newState = newState.func_206870_a(BlockStateProperties.field_208151_D, false);
                                }
                                if (offsetZ == 1) {
                                    newState = newState.func_206870_a(BlockStateProperties.field_208153_F, false);
                                }
                                world.func_175656_a(subpos, newState);
                                newState.func_215705_a(world, subpos, oldState, false);
                                // Nine blocks are placed two below the mat; the centre one is
                                // overwritten after the loop by the redstone wire.
                                world.func_175656_a(subpos.func_177979_c(2), Blocks.field_196580_bH.func_176223_P());
                            }
                        }
                        BlockPos redstoneWires = pos.func_177967_a(Direction.DOWN, 2);
                        world.func_175656_a(redstoneWires, redstone_wire_4way);
                        // One field_150335_W block goes two steps from the wire in each horizontal
                        // direction, one block beyond the mat's 3x3 footprint at that depth.
                        Direction.Plane.HORIZONTAL.func_239636_a_().forEach( direction ->
                                world.func_175656_a(redstoneWires.func_177967_a(direction, 2), Blocks.field_150335_W.func_176223_P()));
                    }

                }
            }
        }
    }
}
