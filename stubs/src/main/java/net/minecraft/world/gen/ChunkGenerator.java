// Stand-in for Minecraft: answers where the world's structures are.
package net.minecraft.world.gen;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.server.ServerWorld;

public class ChunkGenerator {
    /** The nearest recorded structure of that kind within the radius, counted in chunks, or null. */
    public BlockPos func_235956_a_(ServerWorld world, Structure<?> structure, BlockPos from, int radiusInChunks, boolean skipExisting) {
        // skipExisting is never read here; Minecraft uses it to pass over structures already
        // found.
        BlockPos nearest = null;
        long nearestDistance = Long.MAX_VALUE;
        for (BlockPos pos : world.structures.getOrDefault(structure, java.util.Collections.emptyList())) {
            long dx = pos.func_177958_n() - from.func_177958_n(), dz = pos.func_177952_p() - from.func_177952_p();
            if (Math.max(Math.abs(dx), Math.abs(dz)) >> 4 <= radiusInChunks && dx * dx + dz * dz < nearestDistance) {
                nearest = pos;
                nearestDistance = dx * dx + dz * dz;
            }
        }
        return nearest;
    }
}
