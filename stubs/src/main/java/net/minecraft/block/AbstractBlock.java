// Stand-in for Minecraft: the base of every block, holding its Properties.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    protected final Properties properties;

    protected AbstractBlock(Properties properties) {
        this.properties = properties;
    }

    public Properties getProperties() { return properties; }

    /** What the mod sets on a block; only solidity is read here. */
    public static class Properties {
        public boolean solid = true;

        /**
         * Material and colour are ignored in this stub, unlike Minecraft, which keeps them in the
         * Properties.
         */
        public static Properties func_200949_a(Material material, MaterialColor color) { return new Properties(); }

        public Properties func_235861_h_() { return this; }

        public Properties func_200948_a(float hardness, float resistance) { return this; }

        public Properties func_200947_a(SoundType soundType) { return this; }

        public Properties harvestTool(ToolType tool) { return this; }

        public Properties harvestLevel(int level) { return this; }

        /** Makes the block's states not solid, as glass or air. */
        public Properties notSolid() {
            this.solid = false;
            return this;
        }
    }
}
