// Stand-in for Forge: the kind of tool that harvests a block.
package net.minecraftforge.common;

public final class ToolType {
    public static final ToolType PICKAXE = new ToolType();

    private ToolType() { }
}
