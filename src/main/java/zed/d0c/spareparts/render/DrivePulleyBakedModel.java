package zed.d0c.spareparts.render;

import java.util.ArrayList;
import java.util.Arrays;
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
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockDisplayReader;
import net.minecraftforge.client.model.data.IModelData;
import net.minecraftforge.client.model.data.ModelDataMap;
import net.minecraftforge.client.model.data.ModelProperty;
import net.minecraftforge.client.model.pipeline.LightUtil;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Drive Pulley baked model:
 *    - Called once per BlockState to generate the baked quads (block face images) and cache them in quadCache
 */
public class DrivePulleyBakedModel implements IBakedModel {

  public DrivePulleyBakedModel(IBakedModel modelWhenNotActive) {
    this.modelWhenNotActive = modelWhenNotActive;
  }

  // The block state stored in the model data by getModelData
  public static ModelProperty<Optional<BlockState>> COPIED_BLOCK = new ModelProperty<>();

  public static ModelDataMap getEmptyIModelData() {
    return new ModelDataMap.Builder().withInitial(COPIED_BLOCK, Optional.empty()).build();
  }

  /**
   * Copies the quad, unpacking and re-packing every vertex element of the copy.
   * @param quad - the quad to copy
   * @param quadList - the generated quads are appended to quadList
   */
  public static void alterQuad(BakedQuad quad, List<BakedQuad> quadList) {
    // Assumes the quad data is in DefaultVertexFormats.BLOCK layout with exactly four vertices;
    // unpack and pack index into it by vertex and element number.
    final int VERTEX_COUNT = 4; // number of vertices per quad (ie a square shape)

    // Copy the baked quad + baked quad vertex data from quad to newQuadData
    // (because the standard ones are stored in memory that doesn't belong to us)
    int[] quadData = quad.func_178209_a();

    // The copy has the same length, so the vertex layout is kept and only the memory differs.
    int[] newQuadData = Arrays.copyOf(quadData, quadData.length);

    BakedQuad newQuad = new BakedQuad(newQuadData, quad.func_178211_c(), quad.func_178210_d(),
            quad.func_187508_a(), quad.func_239287_f_());
    // From here on, writes go to the copy and never to the source quad's array.
    quadData = newQuad.func_178209_a();    // switch quadData to the new memory

    // Elements of DefaultVertexFormats.BLOCK, per vertex (BakedQuad has a set of 4 vertexes)
    float[][] v_pos = new float[VERTEX_COUNT][3];             // position
    float[][] v_col = new float[VERTEX_COUNT][4];             // colour
    float[][] v_tex = new float[VERTEX_COUNT][2];             // texture coordinate (UV)
    float[][] v_lmp = new float[VERTEX_COUNT][2];             // lightmap coordinate
    float[][] v_nml = new float[VERTEX_COUNT][3];             // normal vector

    // Unpack the vertexes
    for (int i = 0; i < VERTEX_COUNT; ++i) {
      // The last argument is the element index within the BLOCK format: 0 position, 1 colour, 2
      // UV, 3 lightmap, 4 normal. The arrays above must match each element's size.
      LightUtil.unpack(quadData, v_pos[i], DefaultVertexFormats.field_176600_a, i, 0);
      LightUtil.unpack(quadData, v_col[i], DefaultVertexFormats.field_176600_a, i, 1);
      LightUtil.unpack(quadData, v_tex[i], DefaultVertexFormats.field_176600_a, i, 2);
      LightUtil.unpack(quadData, v_lmp[i], DefaultVertexFormats.field_176600_a, i, 3);
      LightUtil.unpack(quadData, v_nml[i], DefaultVertexFormats.field_176600_a, i, 4);
    }

    // Re-pack the vertexes
    for (int i = 0; i < VERTEX_COUNT; ++i) {
      // Values go back unchanged, so the result matches the input except that it is backed by new
      // memory.
      LightUtil.pack(v_pos[i], quadData, DefaultVertexFormats.field_176600_a, i, 0);
      LightUtil.pack(v_col[i], quadData, DefaultVertexFormats.field_176600_a, i, 1);
      LightUtil.pack(v_tex[i], quadData, DefaultVertexFormats.field_176600_a, i, 2);
      LightUtil.pack(v_lmp[i], quadData, DefaultVertexFormats.field_176600_a, i, 3);
      LightUtil.pack(v_nml[i], quadData, DefaultVertexFormats.field_176600_a, i, 4);
    }
    quadList.add(newQuad);
  }

  /**
   * Upper limit on the number of distinct BlockStates kept in quadCache.
   */
  private static final int MAX_QUAD_CACHE = 1000;

  // cache the list of baked quads that are generated for each BlockState (will include different facings).
  static final int nullIndex = Direction.values().length;  // index into the list corresponding to side=null
  /**
   * Static, so it is shared by every instance of this model, and synchronized, since several
   * chunk-builder threads call getQuads at the same time.
   */
  private static final Map<BlockState, ArrayList<ArrayList<BakedQuad>>> quadCache = Collections.synchronizedMap(new HashMap<>());
  private final IBakedModel modelWhenNotActive;

  /**
   * Calculates the list of Quads to render for a particular BlockState and Side.
   *
   * @param state - the blockstate of the block to be drawn
   * @return a list of Baked Quads which corresponds to the model for the requested state & side.
   */
  @Override
  @Nonnull
    // IForgeBakedModel::getQuads()
  public List<BakedQuad> getQuads(@Nullable BlockState state, @Nullable Direction side, @Nonnull Random rand, @Nonnull IModelData extraData) {
    // Once a state is cached, every later call for it returns the cached list, so the cache is
    // never refreshed for that state while this class is loaded.
    if (quadCache.containsKey(state)) {           // cache already available?
      // Slots 0 to 5 hold the per-direction lists, indexed by the direction's index; slot
      // nullIndex holds the side == null list.
      return quadCache.get(state).get(side == null ? nullIndex : side.func_176745_a());
    }

    // The limit counts distinct BlockStates. Past it, quads are rebuilt on every call instead of
    // growing the shared static map without bound.
    if (quadCache.size() < MAX_QUAD_CACHE) {      // room in cache?

      // The per-direction lists are added at their index in values() order, so each add appends.
      // This keeps every direction's list at its own index, with nullIndex as the last slot.
      ArrayList<ArrayList<BakedQuad>> cache = new ArrayList<>(nullIndex + 1);

      // first generate the quad list for each of the sides
      for (Direction facing : Direction.values()) {
        // Per-direction quads are copied unchanged; only the side == null quads go through
        // alterQuad.
        cache.add(facing.func_176745_a(),
                new ArrayList<>(modelWhenNotActive.getQuads(state, facing, rand, extraData)));
      }

      // then generate the transformed list for side == null
      ArrayList<BakedQuad> transformedQuads = new ArrayList<>();
      // The side == null quads are copied through alterQuad, so the cached list never shares
      // vertex arrays with the wrapped model.
      for (BakedQuad quad : modelWhenNotActive.getQuads(state, null, rand, extraData)) {
        alterQuad(quad,  transformedQuads);
      }
      cache.add(nullIndex, transformedQuads);

      // store everything in the cache for future use
      quadCache.put(state, cache);

      return cache.get(side == null ? nullIndex : side.func_176745_a());

      // no room in the cache!
    } else {
      // This branch stores nothing and passes the requested side to alterQuad, so each call
      // allocates new quads, including for the per-direction sides.
      ArrayList<BakedQuad> transformedQuads = new ArrayList<>();
      for (BakedQuad quad : modelWhenNotActive.getQuads(state, side, rand, extraData)) {
        alterQuad(quad, transformedQuads);
      }

      return transformedQuads;
    }
  }


  @Nonnull
  public IModelData getModelData(@Nonnull final IBlockDisplayReader world,
                                 @Nonnull final BlockPos pos,
                                 @Nonnull final BlockState state,
                                 @Nonnull final IModelData tileData) {

    ModelDataMap modelDataMap = getEmptyIModelData();
    // The state is always present here, so the empty Optional from getEmptyIModelData is only a
    // default.
    modelDataMap.setData(COPIED_BLOCK, Optional.of(state));
    return modelDataMap;
  }

  @Override
  public TextureAtlasSprite getParticleTexture(@Nonnull IModelData modelData) {
    return modelWhenNotActive.getParticleTexture(modelData);
  }

  /**
   * Get the actual baked model to use, depending on the COPIED_BLOCK property
   */
  private IBakedModel getActualBakedModelFromIModelData(@Nonnull IModelData modelData) {
    IBakedModel retval = modelWhenNotActive;

    // Logged only on the first occurrence across all instances, through the static flag, to avoid
    // flooding the log each frame.
    if (!modelData.hasProperty(COPIED_BLOCK)) {
      if (!loggedError) {
        loggedError = true;
        LOGGER.error("IModelData did not have expected property COPIED_BLOCK");
      }
      return retval;
    }

    Optional<BlockState> copiedBlock = modelData.getData(COPIED_BLOCK);
    // A null or empty value falls back to the wrapped model.
    if (copiedBlock == null || !copiedBlock.isPresent()) {
      return retval;
    }

    Minecraft mc = Minecraft.func_71410_x();
    BlockRendererDispatcher blockRendererDispatcher = mc.func_175602_ab();
    // Returns the model the game uses for the copied state.
    retval = blockRendererDispatcher.func_184389_a(copiedBlock.get()); // .getModelForState
    return retval;
  }

  private static final Logger LOGGER = LogManager.getLogger();
  private static boolean loggedError = false;


  /**
   * Not supported; only the IModelData version of getQuads may be used.
   */
  @Override
  @Nonnull
    // IBakedModel::getQuads
  public List<BakedQuad> func_200117_a(@Nullable BlockState state, @Nullable Direction side, @Nonnull Random rand) {
    // This code should never be reached.
    throw new AssertionError("IBakedModel::getQuads should never be called, only IForgeBakedModel::getQuads");
  }

  @Override // IBakedModel::isAmbientOcclusion
  public boolean func_177555_b() {
    return modelWhenNotActive.func_177555_b();
  }

  @Override  // IBakedModel::isGui3d
  public boolean func_177556_c() {
    return modelWhenNotActive.func_177556_c();
  }

  @Override
  public boolean func_230044_c_() {
    return modelWhenNotActive.func_230044_c_();
  }

  @Override
  public boolean func_188618_c() {
    return modelWhenNotActive.func_188618_c();
  }

  @Override
  @Nonnull // IBakedModel::getOverrides
  public ItemOverrideList func_188617_f() {
    return modelWhenNotActive.func_188617_f();
  }

  @Override
  @Nonnull // IBakedModel::getItemCameraTransforms
  public ItemCameraTransforms func_177552_f() {
    return modelWhenNotActive.func_177552_f();
  }

  @Override
  @Nonnull
  public TextureAtlasSprite func_177554_e() {
    return modelWhenNotActive.func_177554_e();
  }

}
