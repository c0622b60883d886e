// Stand-in for Minecraft: making and joining shapes.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShapes {
    private static final VoxelShape EMPTY = new VoxelShape(Collections.emptyList());
    private static final VoxelShape FULL_CUBE = create(new AxisAlignedBB(0, 0, 0, 1, 1, 1));

    public static VoxelShape func_197880_a() { return EMPTY; }

    public static VoxelShape fullCube() { return FULL_CUBE; }

    /**
     * Keeps even a flat box, where Minecraft returns the empty shape when a side is under 1.0E-7.
     */
    public static VoxelShape create(AxisAlignedBB box) {
        return new VoxelShape(Collections.singletonList(box));
    }

    public static VoxelShape func_197872_a(VoxelShape first, VoxelShape second) {
        return func_216384_a(first, second);
    }

    public static VoxelShape func_216384_a(VoxelShape first, VoxelShape... others) {
        List<AxisAlignedBB> boxes = new ArrayList<>(first.func_197756_d());
        for (VoxelShape other : others) {
            boxes.addAll(other.func_197756_d());
        }
        return new VoxelShape(boxes);
    }
}
