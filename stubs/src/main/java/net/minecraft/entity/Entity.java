// Stand-in for Minecraft: something in the world with a position and a view.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.util.math.vector.Vector3d;

public class Entity {
    public float field_70125_A; // pitch, degrees
    public float field_70177_z; // yaw, degrees
    private final UUID uniqueID = UUID.randomUUID();
    private final Vector3d position = new Vector3d(0, 0, 0);
    private boolean sneaking;

    public UUID func_110124_au() { return uniqueID; }

    public Vector3d func_213303_ch() { return position; }

    /**
     * Fixed 1.62; Minecraft's eye height drops while sneaking.
     */
    public float func_70047_e() { return 1.62f; }

    public float func_70079_am() { return field_70177_z; }

    public Vector3d func_70040_Z() { return Vector3d.func_189986_a(field_70125_A, field_70177_z); }

    public boolean func_225608_bj_() { return sneaking; }

    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }
}
