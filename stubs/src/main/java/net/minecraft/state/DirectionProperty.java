// Stand-in for Minecraft: a block-state property over all six directions.
package net.minecraft.state;

import net.minecraft.util.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
    public DirectionProperty(String name) {
        super(name, Direction.class);
    }
}
