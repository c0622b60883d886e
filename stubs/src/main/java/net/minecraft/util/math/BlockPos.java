// Stand-in for Minecraft: an integer block position.
package net.minecraft.util.math;

import net.minecraft.util.Direction;

public class BlockPos {
    private final int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() { return x; }
    public int func_177956_o() { return y; }
    public int func_177952_p() { return z; }

    public BlockPos func_177982_a(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }

    public BlockPos func_177967_a(Direction direction, int n) {
        return func_177982_a(direction.getXOffset() * n, direction.getYOffset() * n, direction.getZOffset() * n);
    }

    public BlockPos func_177972_a(Direction direction) { return func_177967_a(direction, 1); }

    public BlockPos func_177984_a() { return func_177972_a(Direction.UP); }

    public BlockPos func_177979_c(int n) { return func_177967_a(Direction.DOWN, n); }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlockPos && x == ((BlockPos) other).x && y == ((BlockPos) other).y && z == ((BlockPos) other).z;
    }

    @Override
    public int hashCode() { return (y * 31 + z) * 31 + x; }

    @Override
    public String toString() { return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
