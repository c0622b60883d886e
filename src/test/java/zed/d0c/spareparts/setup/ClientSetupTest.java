/*
 * Tests the client loading step that wraps baked models. Every state of the drive pulley and of
 * both foundation blocks must end up holding DrivePulleyBakedModel or the matching foundation
 * model, and the pulley must render in the layer RenderType.func_228641_d_ gives. loadedModels
 * takes a snapshot of the renderer's model for each state key, SinglePlayerHost.bake runs the step
 * on a given map, and assertWrapped checks the wrapper types afterwards.
 */
package zed.d0c.spareparts.setup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockModelShapes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.loading.SinglePlayerHost;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import zed.d0c.spareparts.ModTest;
import zed.d0c.spareparts.render.DrivePulleyBakedModel;
import zed.d0c.spareparts.render.FoundationHalfBakedModel;
import zed.d0c.spareparts.render.FoundationQuarterBakedModel;

class ClientSetupTest extends ModTest {

    /** The renderer's model of every state, as the loading step's bake left it. */
    private static Map<ResourceLocation, IBakedModel> loadedModels() {
        // Keyed by the location func_209554_c gives each state, the same key assertWrapped looks
        // up.
        Map<ResourceLocation, IBakedModel> models = new HashMap<>();
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            for (BlockState state : block.func_176194_O().func_177619_a()) {
                models.put(BlockModelShapes.func_209554_c(state), Minecraft.func_71410_x().func_175602_ab().func_184389_a(state));
            }
        }
        return models;
    }

    private static void assertWrapped(Map<ResourceLocation, IBakedModel> models, ResourceLocation skipped) {
        Block[] blocks = {StartupCommon.blockDrivePulley, StartupCommon.blockFoundationQuarter, StartupCommon.blockFoundationHalf};
        Class<?>[] wrappers = {DrivePulleyBakedModel.class, FoundationQuarterBakedModel.class, FoundationHalfBakedModel.class};
        for (int i = 0; i < blocks.length; i++) {
            for (BlockState state : blocks[i].func_176194_O().func_177619_a()) {
                ResourceLocation key = BlockModelShapes.func_209554_c(state);
                // skipped allows one key to be absent or unwrapped. Passing null skips nothing,
                // because key.equals(null) is false.
                assertTrue(key.equals(skipped) || wrappers[i].isInstance(models.get(key)));
            }
        }
    }

    @Test
    void loadingWrapsEveryPulleyAndFoundationStateOnceAndSetsThePulleyLayer() {
        Map<ResourceLocation, IBakedModel> loaded = loadedModels();
        Map<ResourceLocation, IBakedModel> before = new HashMap<>(loaded);
        // Baking the already loaded models again leaves every entry equal to before, so a wrapper
        // is not wrapped a second time.
        SinglePlayerHost.bake(loaded);
        assertEquals(before, loaded);
        assertWrapped(loaded, null);
        // The pulley's render layer is set during the same loading.
        assertSame(RenderType.func_228641_d_(), RenderTypeLookup.getRenderLayer(StartupCommon.blockDrivePulley));
    }

    @Test
    void aStateMissingFromTheRegistryStaysMissingAndTheRestAreWrapped() {
        Map<ResourceLocation, IBakedModel> loaded = loadedModels();
        // A fresh map of cube models, with the pulley's default state removed from it.
        Map<ResourceLocation, IBakedModel> models = SinglePlayerHost.cubeModels();
        ResourceLocation missing = BlockModelShapes.func_209554_c(StartupCommon.blockDrivePulley.func_176223_P());
        models.remove(missing);
        // This bake must not create an entry for the removed key, and it must still wrap every
        // other pulley and foundation state.
        SinglePlayerHost.bake(models);
        SinglePlayerHost.bake(loaded); // gives the renderer its loaded models back
        assertEquals(null, models.get(missing));
        assertWrapped(models, missing);
    }
}
