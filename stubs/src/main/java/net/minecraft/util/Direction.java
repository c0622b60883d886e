// Stand-in for Minecraft: the six directions of the block grid.
package net.minecraft.util;

import java.util.Arrays;
import java.util.stream.Stream;

public enum Direction implements IStringSerializable {
    DOWN(0, -1, 0, -1), UP(0, 1, 0, -1), NORTH(0, 0, -1, 2), SOUTH(0, 0, 1, 0), WEST(-1, 0, 0, 1), EAST(1, 0, 0, 3);

    private final int xOffset, yOffset, zOffset, horizontalIndex;

    Direction(int xOffset, int yOffset, int zOffset, int horizontalIndex) {
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.zOffset = zOffset;
        this.horizontalIndex = horizontalIndex;
    }

    public int getXOffset() { return xOffset; }
    public int getYOffset() { return yOffset; }
    public int getZOffset() { return zOffset; }

    public int func_176745_a() { return ordinal(); }

    public int func_176736_b() { return horizontalIndex; }

    public Direction func_176734_d() { return values()[ordinal() ^ 1]; }

    public Direction func_176735_f() {
        switch (this) {
            case NORTH: return WEST;
            case WEST: return SOUTH;
            case SOUTH: return EAST;
            case EAST: return NORTH;
            default: throw new IllegalStateException("Unable to get CCW facing of " + this);
        }
    }

    public Axis func_176740_k() {
        return xOffset != 0 ? Axis.X : yOffset != 0 ? Axis.Y : Axis.Z;
    }

    public AxisDirection func_176743_c() {
        return xOffset + yOffset + zOffset > 0 ? AxisDirection.POSITIVE : AxisDirection.NEGATIVE;
    }

    @Override
    public String func_176610_l() { return name().toLowerCase(java.util.Locale.ROOT); }

    public enum Axis { X, Y, Z }

    public enum AxisDirection {
        POSITIVE(1), NEGATIVE(-1);

        private final int offset;

        AxisDirection(int offset) { this.offset = offset; }

        public int func_179524_a() { return offset; }
    }

    public enum Plane {
        HORIZONTAL(NORTH, EAST, SOUTH, WEST);

        private final Direction[] directions;

        Plane(Direction... directions) { this.directions = directions; }

        public Stream<Direction> func_239636_a_() { return Arrays.stream(directions); }
    }
}
