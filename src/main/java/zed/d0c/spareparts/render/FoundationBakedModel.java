package zed.d0c.spareparts.render;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.model.BakedQuad;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.model.ItemOverrideList;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockDisplayReader;
import net.minecraftforge.client.model.data.IModelData;
import net.minecraftforge.client.model.data.ModelDataMap;
import net.minecraftforge.client.model.data.ModelProperty;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import zed.d0c.spareparts.blocks.reinforcement.Foundation;

/**
 * Foundation baked model:
 * * Base class for the foundation models, which copy the appearance of a block
 *   chosen by Foundation.appearanceBlock
 * * Subclasses generate and cache the Baked Quads for each combination of copied block and foundation BlockState
 */

public abstract class FoundationBakedModel implements IBakedModel {

  public FoundationBakedModel(IBakedModel modelWhenNotAltered) {
    this.modelWhenNotAltered = modelWhenNotAltered;
  }

  // The block whose appearance is copied, if any
  public static ModelProperty<Optional<BlockState>> COPIED_BLOCK = new ModelProperty<>();
  /**
   * Counts outer keys, one per copied BlockState. The inner maps per copied block have no limit of
   * their own.
   */
  protected static final int MAX_QUAD_CACHE = 1000;

  public static ModelDataMap getEmptyIModelData() {
    return new ModelDataMap.Builder().withInitial(COPIED_BLOCK, Optional.empty()).build();
  }

  // cache the list of baked quads that are generated for each combination of copied BlockState / foundation BlockState.
  // Structure of cache:
  // * The outer HashMap is indexed by copied BlockState
  // * The inner HashMap is indexed by foundation BlockState
  // * At the inner level, the list of BakedQuads are stored in an array of size (1 + number of directions) -
  //         one list for each direction, plus one list when side == null
  static final int NULL_INDEX = Direction.values().length;  // index into the array corresponding to side=null
  /**
   * Static and shared by every subclass, so the Half and Quarter models read and write the same
   * map for equal copied and foundation states. The outer and inner maps are synchronized, since
   * several chunk-builder threads call getQuads at the same time.
   */
  protected static final Map<BlockState, Map<BlockState, ArrayList<ArrayList<BakedQuad>>>> quadCache = Collections.synchronizedMap(new HashMap<>());

  /**
   * Determine which block appearance to use and store it in the model data
   */
  @Nonnull
  public IModelData getModelData(@Nonnull IBlockDisplayReader world,
                                 @Nonnull BlockPos pos,
                                 @Nonnull BlockState state,
                                 @Nonnull IModelData tileData) {

    ModelDataMap modelDataMap = getEmptyIModelData();
    // The appearance is worked out again on every getModelData call, so a change in the world
    // shows up through a new COPIED_BLOCK value.
    Optional<BlockState> copiedBlock = Foundation.appearanceBlock(world, pos);
    modelDataMap.setData(COPIED_BLOCK, copiedBlock);
    return modelDataMap;
  }

  @Override
  public TextureAtlasSprite getParticleTexture(@Nonnull IModelData modelData) {
    return modelWhenNotAltered.getParticleTexture(modelData);
  }

  /**
   * Get the actual baked model to use, depending on the COPIED_BLOCK property
   */
  protected IBakedModel getActualBakedModelFromIModelData(@Nonnull IModelData modelData) {
    IBakedModel retval = modelWhenNotAltered;

    if (!modelData.hasProperty(COPIED_BLOCK)) {
      // Only the first missing-property error is logged, across all foundation models, because the
      // flag is static.
      if (!loggedError) {
        loggedError = true;
        LOGGER.error("IModelData did not have expected property COPIED_BLOCK");
      }
      return retval;
    }

    Optional<BlockState> copiedBlock = modelData.getData(COPIED_BLOCK);
    // A null or empty value falls back to the unaltered model.
    if (copiedBlock == null || !copiedBlock.isPresent()) {
      return retval;
    }

    Minecraft mc = Minecraft.func_71410_x();
    BlockRendererDispatcher blockRendererDispatcher = mc.func_175602_ab();
    retval = blockRendererDispatcher.func_184389_a(copiedBlock.get()); // .getModelForState
    return retval;
  }

  private static final Logger LOGGER = LogManager.getLogger();
  private static boolean loggedError = false;


  /**
   * Returns the quads of the unaltered model.
   */
  @Override
  @Nonnull // IBakedModel::getQuads
  public List<BakedQuad> func_200117_a(@Nullable BlockState state, @Nullable Direction side, @Nonnull Random rand) {
    // Used when no model data is passed, so the copied block is never drawn this way.
    return modelWhenNotAltered.func_200117_a(state, side, rand);
  }

  @Override // IBakedModel::isAmbientOcclusion
  public boolean func_177555_b() {
    return modelWhenNotAltered.func_177555_b();
  }

  @Override  // IBakedModel::isGui3d
  public boolean func_177556_c() {
    return modelWhenNotAltered.func_177556_c();
  }

  @Override
  public boolean func_230044_c_() {
    return modelWhenNotAltered.func_230044_c_();
  }

  @Override
  public boolean func_188618_c() {
    return modelWhenNotAltered.func_188618_c();
  }

  @Override
  @Nonnull // IBakedModel::getOverrides
  public ItemOverrideList func_188617_f() {
    return modelWhenNotAltered.func_188617_f();
  }

  @Override
  @Nonnull // IBakedModel::getItemCameraTransforms
  public ItemCameraTransforms func_177552_f() {
    return modelWhenNotAltered.func_177552_f();
  }

  @Override
  @Nonnull
  public TextureAtlasSprite func_177554_e() {
    return modelWhenNotAltered.func_177554_e();
  }


  protected final IBakedModel modelWhenNotAltered;

}
