// Stand-in for Minecraft: a server's world, keeping what the host sets or reads.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.particles.IParticleData;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.storage.DimensionSavedDataManager;

public class ServerWorld extends World {
    /** Each spawnParticle call: type, x, y, z, count, dx, dy, dz, speed. */
    public final List<Object[]> spawnedParticles = new ArrayList<>();
    /** Positions of the structures generated in this world. */
    public final Map<Structure<?>, List<BlockPos>> structures = new HashMap<>();
    private final ServerChunkProvider chunkProvider = new ServerChunkProvider();
    private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();

    public ServerWorld() {
        super(false);
    }

    /**
     * Returns count here; the real world returns how many players were sent the particles.
     */
    public int func_195598_a(IParticleData type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        spawnedParticles.add(new Object[]{type, x, y, z, count, dx, dy, dz, speed});
        return count;
    }

    public ServerChunkProvider func_72863_F() { return chunkProvider; }

    public DimensionSavedDataManager func_217481_x() { return savedData; }
}
