/*
 * Client-side setup that replaces the baked models of three blocks with custom models and sets a
 * render layer for the drive pulley. During model baking, each block state of the drive pulley,
 * foundation quarter and foundation half is mapped to its model location. The model registered
 * there is passed to the matching custom class, and the result is put back under the same key. An
 * entry that is missing, or already of the custom type, is only logged, so running the bake again
 * never wraps a custom model a second time.
 */
package zed.d0c.spareparts.setup;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.BlockModelShapes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ModelResourceLocation;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import zed.d0c.spareparts.render.DrivePulleyBakedModel;
import zed.d0c.spareparts.render.FoundationHalfBakedModel;
import zed.d0c.spareparts.render.FoundationQuarterBakedModel;

public class StartupClientOnly {

    @SubscribeEvent
    public static void onModelBakeEvent(ModelBakeEvent event) {

        // replace bakedmodel with a custom one
        for (BlockState blockState :  StartupCommon.blockDrivePulley.func_176194_O().func_177619_a()) {
          ModelResourceLocation variantMRL = BlockModelShapes.func_209554_c(blockState);

          IBakedModel origModel = event.getModelRegistry().get(variantMRL);
          // A null means no model was baked under this variant's location, so the state is skipped
          // with a warning instead of failing the whole bake.
          if (origModel == null) {
            LOGGER.warn("Did not find the expected vanilla baked model(s) for blockDrivePulley in registry");
          } else if (origModel instanceof DrivePulleyBakedModel) {
            LOGGER.warn("Tried to replace DrivePulleyBakedModel twice");
          } else {
            // The custom model is built from the original baked model, so the vanilla model is
            // passed on and not thrown away.
            DrivePulleyBakedModel customModel = new DrivePulleyBakedModel(origModel);
            // Putting under the same key replaces the entry, so any lookup of this variant now
            // returns the custom model.
            event.getModelRegistry().put(variantMRL, customModel);
          }
        }

        // replace bakedmodel with a custom one
        for (BlockState blockState :  StartupCommon.blockFoundationQuarter.func_176194_O().func_177619_a()) {
            ModelResourceLocation variantMRL = BlockModelShapes.func_209554_c(blockState);

            IBakedModel origModel = event.getModelRegistry().get(variantMRL);
            if (origModel == null) {
                LOGGER.warn("Did not find the expected vanilla baked model(s) for blockFoundationQuarter in registry");
            } else if (origModel instanceof FoundationQuarterBakedModel) {
                LOGGER.warn("Tried to replace FoundationQuarterBakedModel twice");
            } else {
                FoundationQuarterBakedModel customModel = new FoundationQuarterBakedModel(origModel);
                event.getModelRegistry().put(variantMRL, customModel);
            }
        }

        // replace bakedmodel with a custom one
        for (BlockState blockState :  StartupCommon.blockFoundationHalf.func_176194_O().func_177619_a()) {
            ModelResourceLocation variantMRL = BlockModelShapes.func_209554_c(blockState);

            IBakedModel origModel = event.getModelRegistry().get(variantMRL);
            if (origModel == null) {
                LOGGER.warn("Did not find the expected vanilla baked model(s) for blockFoundationHalf in registry");
            } else if (origModel instanceof FoundationHalfBakedModel) {
                LOGGER.warn("Tried to replace FoundationHalfBakedModel twice");
            } else {
                FoundationHalfBakedModel customModel = new FoundationHalfBakedModel(origModel);
                event.getModelRegistry().put(variantMRL, customModel);
            }
        }
    }

    @SubscribeEvent
    public static void onClientSetupEvent(FMLClientSetupEvent event) {
        // Only the drive pulley is given a render layer here; the two foundation blocks keep
        // whatever layer they already have.
        RenderTypeLookup.setRenderLayer(StartupCommon.blockDrivePulley, RenderType.func_228641_d_());
    }

    /**
     * Used by the bake handler to warn about models that are missing or already replaced.
     */
    private static final Logger LOGGER = LogManager.getLogger();
}
