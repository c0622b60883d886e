// Stand-in for Minecraft: a pressure plate (the mod only tests for the class).
package net.minecraft.block;

public class PressurePlateBlock extends Block {
    public PressurePlateBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
