// Stand-in for Minecraft: an axis-aligned box.
package net.minecraft.util.math;

import java.util.Arrays;

public class AxisAlignedBB {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.minX = Math.min(x1, x2);
        this.minY = Math.min(y1, y2);
        this.minZ = Math.min(z1, z2);
        this.maxX = Math.max(x1, x2);
        this.maxY = Math.max(y1, y2);
        this.maxZ = Math.max(z1, z2);
    }

    /** Intersect: the overlap of both boxes. */
    public AxisAlignedBB func_191500_a(AxisAlignedBB other) {
        return new AxisAlignedBB(Math.max(minX, other.minX), Math.max(minY, other.minY), Math.max(minZ, other.minZ),
                Math.min(maxX, other.maxX), Math.min(maxY, other.maxY), Math.min(maxZ, other.maxZ));
    }

    /** The lower (axis 0..2 for x, y, z) or upper bound on one axis. */
    public double get(int axis, boolean upper) { return values()[axis + (upper ? 3 : 0)]; }

    private double[] values() { return new double[]{minX, minY, minZ, maxX, maxY, maxZ}; }

    @Override
    public boolean equals(Object other) {
        return other instanceof AxisAlignedBB && Arrays.equals(values(), ((AxisAlignedBB) other).values());
    }

    @Override
    public int hashCode() { return Arrays.hashCode(values()); }

    /**
     * Prints one flat list of six bounds, unlike Minecraft's AABB[min] -> [max] form.
     */
    @Override
    public String toString() { return "AABB" + Arrays.toString(values()); }
}
