// Stand-in for Minecraft: a stairs block (the mod only tests for the class).
package net.minecraft.block;

public class StairsBlock extends Block {
    public StairsBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
