// Stand-in for Minecraft: a shape, kept as a list of boxes.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShape {
    private final List<AxisAlignedBB> boxes;

    VoxelShape(List<AxisAlignedBB> boxes) {
        this.boxes = Collections.unmodifiableList(boxes);
    }

    public boolean func_197766_b() { return boxes.isEmpty(); }

    /**
     * Gives the boxes as they were joined, overlaps included, where Minecraft rebuilds its box
     * list from a voxel grid.
     */
    public List<AxisAlignedBB> func_197756_d() { return boxes; }

    /** Project: the boxes that reach the block's face toward side, stretched over 0..1 along that axis. */
    public VoxelShape func_212434_a(Direction side) {
        int axis = side.func_176740_k().ordinal();
        boolean upper = side.func_176743_c() == Direction.AxisDirection.POSITIVE;
        List<AxisAlignedBB> layer = new ArrayList<>();
        for (AxisAlignedBB box : boxes) {
            // The bound must equal 0 or 1 exactly, where Minecraft samples 1.0E-7 inside the face.
            if (box.get(axis, upper) == (upper ? 1 : 0)) {
                double[] min = {box.minX, box.minY, box.minZ};
                double[] max = {box.maxX, box.maxY, box.maxZ};
                min[axis] = 0;
                max[axis] = 1;
                layer.add(new AxisAlignedBB(min[0], min[1], min[2], max[0], max[1], max[2]));
            }
        }
        return new VoxelShape(layer);
    }

    /** Whether the boxes lying on the block's face toward side cover that whole square. */
    public boolean fillsFace(Direction side) {
        int axis = side.func_176740_k().ordinal();
        boolean upper = side.func_176743_c() == Direction.AxisDirection.POSITIVE;
        int first = (axis + 1) % 3, second = (axis + 2) % 3;
        List<AxisAlignedBB> onFace = new ArrayList<>();
        TreeSet<Double> firstCuts = new TreeSet<>(), secondCuts = new TreeSet<>();
        for (AxisAlignedBB box : boxes) {
            if (box.get(axis, upper) == (upper ? 1 : 0)) {
                onFace.add(box);
                firstCuts.add(box.get(first, false));
                firstCuts.add(box.get(first, true));
                secondCuts.add(box.get(second, false));
                secondCuts.add(box.get(second, true));
            }
        }
        if (onFace.isEmpty() || firstCuts.first() > 0 || firstCuts.last() < 1 || secondCuts.first() > 0 || secondCuts.last() < 1) {
            return false;
        }
        // every cell between neighbouring cuts must lie inside some box on the face
        for (Double a = firstCuts.first(); a != null && a < 1; a = firstCuts.higher(a)) {
            double midFirst = (a + firstCuts.higher(a)) / 2;
            for (Double b = secondCuts.first(); b != null && b < 1; b = secondCuts.higher(b)) {
                double midSecond = (b + secondCuts.higher(b)) / 2;
                boolean covered = false;
                for (AxisAlignedBB box : onFace) {
                    covered |= box.get(first, false) <= midFirst && midFirst <= box.get(first, true)
                            && box.get(second, false) <= midSecond && midSecond <= box.get(second, true);
                }
                if (!covered) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public String toString() { return "VoxelShape" + boxes; }
}
