// Stand-in for Minecraft: every state of an owner, one per combination of its properties' values.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class StateContainer<O, S> {
    private final List<Property<?>> properties;
    private final Map<Map<Property<?>, Comparable<?>>, S> statesByValues = new LinkedHashMap<>();

    private StateContainer(O owner, List<Property<?>> properties, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
        this.properties = Collections.unmodifiableList(properties);
        List<Map<Property<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new LinkedHashMap<>());
        for (Property<?> property : properties) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> combination : combinations) {
                for (Comparable<?> value : property.getAllowedValues()) {
                    Map<Property<?>, Comparable<?>> extended = new LinkedHashMap<>(combination);
                    extended.put(property, value);
                    next.add(extended);
                }
            }
            combinations = next;
        }
        for (Map<Property<?>, Comparable<?>> combination : combinations) {
            Map<Property<?>, Comparable<?>> values = Collections.unmodifiableMap(combination);
            statesByValues.put(values, factory.apply(owner, values));
        }
    }

    /**
     * Returns a new mutable copy on each call, where Minecraft returns its immutable list.
     */
    public List<S> func_177619_a() { return new ArrayList<>(statesByValues.values()); }

    /**
     * Properties keep the order they were added in, where Minecraft sorts them by name.
     */
    public Collection<Property<?>> func_177623_d() { return properties; }

    public S getBaseState() { return statesByValues.values().iterator().next(); }

    /** The state with exactly these values; IllegalArgumentException when the owner has no such state. */
    public S getState(Map<Property<?>, Comparable<?>> values) {
        S state = statesByValues.get(new HashMap<>(values));
        if (state == null) {
            throw new IllegalArgumentException("No state with " + values);
        }
        return state;
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        /**
         * Accepts a property added twice, where Minecraft throws IllegalArgumentException on a
         * duplicate name.
         */
        public Builder<O, S> func_206894_a(Property<?>... added) {
            properties.addAll(Arrays.asList(added));
            return this;
        }

        public StateContainer<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
            return new StateContainer<>(owner, properties, factory);
        }
    }
}
