// Stand-in for Minecraft: a vector of three doubles.
package net.minecraft.util.math.vector;

import net.minecraft.util.math.MathHelper;

public class Vector3d {
    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vector3d(double x, double y, double z) {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    /**
     * Uses exact trigonometry, while Minecraft's table-based sine and cosine round slightly.
     */
    public static Vector3d func_189986_a(float pitch, float yaw) {
        float pitchRadians = pitch * (float) Math.PI / 180;
        float yawRadians = yaw * (float) Math.PI / 180;
        float cosPitch = MathHelper.func_76134_b(pitchRadians);
        return new Vector3d(-MathHelper.func_76126_a(yawRadians) * cosPitch, -MathHelper.func_76126_a(pitchRadians),
                MathHelper.func_76134_b(yawRadians) * cosPitch);
    }

    public Vector3d func_72441_c(double dx, double dy, double dz) {
        return new Vector3d(field_72450_a + dx, field_72448_b + dy, field_72449_c + dz);
    }

    public Vector3d func_178788_d(Vector3d other) {
        return func_72441_c(-other.field_72450_a, -other.field_72448_b, -other.field_72449_c);
    }

    public double func_72430_b(Vector3d other) {
        return field_72450_a * other.field_72450_a + field_72448_b * other.field_72448_b + field_72449_c * other.field_72449_c;
    }

    public Vector3d func_72431_c(Vector3d other) {
        return new Vector3d(field_72448_b * other.field_72449_c - field_72449_c * other.field_72448_b,
                field_72449_c * other.field_72450_a - field_72450_a * other.field_72449_c,
                field_72450_a * other.field_72448_b - field_72448_b * other.field_72450_a);
    }

    public Vector3d func_186678_a(double factor) {
        return new Vector3d(field_72450_a * factor, field_72448_b * factor, field_72449_c * factor);
    }
}
