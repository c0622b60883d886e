// Stand-in for Minecraft: a named block-state property with a finite set of values.
package net.minecraft.state;

import java.util.Collection;

/**
 * Properties compare by identity here; Minecraft's Property compares by class, name and values.
 */
public abstract class Property<T extends Comparable<T>> {
    private final String name;

    protected Property(String name) {
        this.name = name;
    }

    public String getName() { return name; }

    public abstract Collection<T> getAllowedValues();

    /** The name of one value, as written in a block-state string. */
    public abstract String getName(T value);

    @Override
    public String toString() { return name; }
}
