// Stand-in for Minecraft: finds the baked model of a state in the registry of the last bake.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.util.ResourceLocation;

public class BlockRendererDispatcher {
    private Map<ResourceLocation, IBakedModel> modelRegistry = new HashMap<>();

    public void setModelRegistry(Map<ResourceLocation, IBakedModel> modelRegistry) { this.modelRegistry = modelRegistry; }

    /**
     * Gives null, not Minecraft's missing model.
     */
    public IBakedModel func_184389_a(BlockState state) { return modelRegistry.get(BlockModelShapes.func_209554_c(state)); }
}
