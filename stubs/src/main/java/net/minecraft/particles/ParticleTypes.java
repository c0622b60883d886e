// Stand-in for Minecraft: the particle kinds the mod spawns.
package net.minecraft.particles;

public class ParticleTypes {
    public static final IParticleData field_197623_p = named("enchant");
    public static final IParticleData field_197624_q = named("end_rod");

    private static IParticleData named(String name) {
        return new IParticleData() {
            @Override
            public String toString() { return name; }
        };
    }
}
