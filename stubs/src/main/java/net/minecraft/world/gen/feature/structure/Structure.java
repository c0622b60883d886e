// Stand-in for Minecraft: a kind of generated structure, by name.
package net.minecraft.world.gen.feature.structure;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Structure<C> {
    private static final Map<String, Structure<?>> BY_NAME = new LinkedHashMap<>();
    public static final Map<String, Structure<?>> field_236365_a_ = Collections.unmodifiableMap(BY_NAME);

    static {
        for (String name : new String[]{"pillager_outpost", "mineshaft", "mansion", "jungle_pyramid", "desert_pyramid",
                "igloo", "ruined_portal", "shipwreck", "swamp_hut", "stronghold", "monument", "ocean_ruin", "fortress",
                "endcity", "buried_treasure", "village", "nether_fossil", "bastion_remnant"}) {
            BY_NAME.put(name, new Structure<>(name));
        }
    }

    public static final Structure<?> field_236370_f_ = BY_NAME.get("desert_pyramid");

    private final String name;

    private Structure(String name) {
        this.name = name;
    }

    @Override
    public String toString() { return name; }
}
