// Stand-in for Minecraft: a block-state property over the constants of an enum.
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;

import net.minecraft.util.IStringSerializable;

public class EnumProperty<T extends Enum<T> & IStringSerializable> extends Property<T> {
    private final Class<T> valueClass;

    protected EnumProperty(String name, Class<T> valueClass) {
        super(name);
        this.valueClass = valueClass;
    }

    public static <T extends Enum<T> & IStringSerializable> EnumProperty<T> func_177709_a(String name, Class<T> valueClass) {
        return new EnumProperty<>(name, valueClass);
    }

    @Override
    public Collection<T> getAllowedValues() { return Arrays.asList(valueClass.getEnumConstants()); }

    @Override
    public String getName(T value) { return value.func_176610_l(); }
}
