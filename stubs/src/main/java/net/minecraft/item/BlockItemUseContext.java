// Stand-in for Minecraft: a block item used on a clicked face (the mod reads only the world and the click).
package net.minecraft.item;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class BlockItemUseContext {
    private final World world;
    private final BlockRayTraceResult hit;

    public BlockItemUseContext(World world, BlockRayTraceResult hit) {
        this.world = world;
        this.hit = hit;
    }

    public World func_195991_k() { return world; }

    /** Where the block goes: the clicked block's neighbour on the clicked face. */
    public BlockPos func_195995_a() { return hit.getPos().func_177972_a(hit.getFace()); }

    public Direction func_196000_l() { return hit.getFace(); }

    public Vector3d func_221532_j() { return hit.getHitVec(); }
}
