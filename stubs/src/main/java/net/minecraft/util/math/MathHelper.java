// Stand-in for Minecraft: small maths helpers.
package net.minecraft.util.math;

public class MathHelper {
    public static int func_76130_a(int value) { return Math.abs(value); }

    /**
     * Exact, unlike Minecraft's table lookup.
     */
    public static float func_76126_a(float radians) { return (float) Math.sin(radians); }

    public static float func_76134_b(float radians) { return (float) Math.cos(radians); }
}
