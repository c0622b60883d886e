// Stand-in for Forge: baked model data kept in a map.
package net.minecraftforge.client.model.data;

import java.util.HashMap;
import java.util.Map;

/**
 * Values are stored as given here; Forge's setData first checks the value against the property's
 * predicate.
 */
public class ModelDataMap implements IModelData {
    private final Map<ModelProperty<?>, Object> data;

    private ModelDataMap(Map<ModelProperty<?>, Object> data) {
        this.data = new HashMap<>(data);
    }

    @Override
    public boolean hasProperty(ModelProperty<?> property) { return data.containsKey(property); }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getData(ModelProperty<T> property) { return (T) data.get(property); }

    @Override
    public <T> T setData(ModelProperty<T> property, T value) {
        data.put(property, value);
        return value;
    }

    public static class Builder {
        private final Map<ModelProperty<?>, Object> defaults = new HashMap<>();

        public <T> Builder withInitial(ModelProperty<T> property, T value) {
            defaults.put(property, value);
            return this;
        }

        public ModelDataMap build() { return new ModelDataMap(defaults); }
    }
}
