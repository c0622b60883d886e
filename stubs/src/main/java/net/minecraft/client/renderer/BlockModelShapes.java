// Stand-in for Minecraft: where the model of each block state is kept.
package net.minecraft.client.renderer;

import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.model.ModelResourceLocation;
import net.minecraft.state.Property;

public class BlockModelShapes {
    /** "namespace:path#property=value,..." with the properties sorted by name. */
    public static ModelResourceLocation func_209554_c(BlockState state) {
        Map<String, String> sorted = new TreeMap<>();
        for (Map.Entry<Property<?>, Comparable<?>> entry : state.getValues().entrySet()) {
            sorted.put(entry.getKey().getName(), valueName(entry.getKey(), entry.getValue()));
        }
        StringJoiner variant = new StringJoiner(",");
        sorted.forEach((name, value) -> variant.add(name + "=" + value));
        return new ModelResourceLocation(state.func_177230_c().getRegistryName(), variant.toString());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String valueName(Property<T> property, Comparable<?> value) {
        return property.getName((T) value);
    }
}
