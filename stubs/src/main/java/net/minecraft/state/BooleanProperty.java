// Stand-in for Minecraft: a true/false block-state property.
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;

public class BooleanProperty extends Property<Boolean> {
    public BooleanProperty(String name) {
        super(name);
    }

    @Override
    public Collection<Boolean> getAllowedValues() { return Arrays.asList(true, false); }

    @Override
    public String getName(Boolean value) { return value.toString(); }
}
