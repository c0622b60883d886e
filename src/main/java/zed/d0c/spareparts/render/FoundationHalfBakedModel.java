package zed.d0c.spareparts.render;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.Random;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.model.BakedQuad;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.Direction;
import net.minecraftforge.client.model.data.IModelData;
import net.minecraftforge.client.model.pipeline.LightUtil;

/**
 * Foundation Half baked model:
 * * Draws the quads of the copied block, clipped to the part above half height,
 *   together with the quads of the Half foundation's own model
 */

public class FoundationHalfBakedModel extends FoundationBakedModel {

  private static final float foundationScale = 0.5f; // height above which the copied block is drawn

  public FoundationHalfBakedModel(IBakedModel unalteredModel) {
    super(unalteredModel);
  }

  @Override
  @Nonnull // IForgeBakedModel::getQuads
  public List<BakedQuad> getQuads(@Nullable BlockState state, @Nullable Direction side, @Nonnull Random rand, @Nonnull IModelData extraData) {

    BlockState copiedState;
    Optional<BlockState> optionalState = extraData.getData(COPIED_BLOCK);
    if (optionalState == null || !optionalState.isPresent()) {
      // if we don't know what block to copy, return the unaltered version
      return modelWhenNotAltered.getQuads(state, side, rand, extraData);
    }
    copiedState = optionalState.get();

    // The cache key is the pair of copied state and foundation state, so the same foundation over
    // different blocks is cached separately.
    if (quadCache.containsKey(copiedState) && quadCache.get(copiedState).containsKey(state)) {
      // cache already available?
      return quadCache.get(copiedState).get(state).get(side == null ? NULL_INDEX : side.func_176745_a());
    }

    // Creating the inner map before the lists are built keeps the later put from failing.
    if (quadCache.size() < MAX_QUAD_CACHE) {      // room in cache?
      if (!quadCache.containsKey(copiedState)) {
        quadCache.putIfAbsent(copiedState, Collections.synchronizedMap(new HashMap<>()));
      }
      // generate the list of Quads for each side and update the cache for future use
      ArrayList<ArrayList<BakedQuad>> cache = new ArrayList<>(NULL_INDEX + 1);
      // the clipped quads of the copied block all go into the side == null list,
      // together with the foundation's own side == null quads
      ArrayList<BakedQuad> nullQuads = new ArrayList<>();

      // first generate the quad list for each of the sides
      for (Direction facing : Direction.values()) {
        // The clipped quads of the copied block from every side go into nullQuads, not into the
        // per-direction slots. This leaves the per-direction lists as the foundation's own quads
        // only.
        IBakedModel baseModel = getActualBakedModelFromIModelData(extraData);
        for (BakedQuad quad : baseModel.getQuads(copiedState, facing, rand, extraData)) {
          alterQuad(quad, nullQuads);
        }
        // Appends, as values() order matches each direction's index.
        cache.add(facing.func_176745_a(), new ArrayList<>(modelWhenNotAltered.getQuads(state, facing, rand, extraData)));
      }

      for (BakedQuad quad : getActualBakedModelFromIModelData(extraData).getQuads(copiedState, null, rand, extraData)) {
        alterQuad(quad, nullQuads);
      }

      // The foundation's own unsided quads come after the clipped copied-block quads.
      nullQuads.addAll(modelWhenNotAltered.getQuads(state, null, rand, extraData));

      cache.add(NULL_INDEX, nullQuads);
      quadCache.get(copiedState).put(state, cache);
      return cache.get(side == null ? NULL_INDEX : side.func_176745_a());
    }

    // not enough room in cache
    List<BakedQuad> transformedQuads = new ArrayList<>();
    // No cache room: only the clipped copied-block quads for the requested side are returned,
    // without the foundation's own quads.
    for (BakedQuad quad : getActualBakedModelFromIModelData(extraData).getQuads(copiedState, side, rand, extraData)) {
      alterQuad(quad, transformedQuads);
    }

    return transformedQuads;
  }


  /**
   * Copies the quad and clips it to the part above foundationScale height; quads lying
   * at or below that height are dropped. The texture coordinates of clipped vertexes are
   * adjusted to match.
   * @param quad - the quad to copy
   * @param quadList - the generated quads are appended to quadList
   */
  public static void alterQuad(BakedQuad quad, List<BakedQuad> quadList) {
    final int VERTEX_COUNT = 4; // number of vertices per quad (ie a square shape)
    // Copy the baked quad + baked quad vertex data from quad to newQuadData
    // (because the standard ones are stored in memory that doesn't belong to us)
    int[] quadData = quad.func_178209_a();
    int[] newQuadData = Arrays.copyOf(quadData, quadData.length);

    // Create newQuad, which is a BakedQuad referencing the new quad data
    BakedQuad newQuad = new BakedQuad(newQuadData, quad.func_178211_c(), quad.func_178210_d(),
            quad.func_187508_a(), quad.func_239287_f_());
    quadData = newQuad.func_178209_a();    // switch quadData to the new memory

    float[][] v_pos = new float[VERTEX_COUNT][3];             // x, y, z
    float[][] v_tex = new float[VERTEX_COUNT][2];             // texture coordinate (UV)

    // Unpack the vertexes
    for (int vertex = 0; vertex < VERTEX_COUNT; ++vertex) {
      LightUtil.unpack(quadData, v_pos[vertex], DefaultVertexFormats.field_176600_a, vertex, 0);
      LightUtil.unpack(quadData, v_tex[vertex], DefaultVertexFormats.field_176600_a, vertex, 2);
    }

    switch (newQuad.func_178210_d()) {
      case UP:
      case DOWN: {
        // For UP and DOWN faces, y = 0.5 or lower drops the face entirely.
        if (v_pos[0][1] <= foundationScale) return;   // all y the same, so no need to check both v0 and v3
        break;
      }
      default: {
        // A side face is dropped when vertex 0 or vertex 3 is at or below 0.5.
        if (v_pos[0][1] <= foundationScale) return;
        if (v_pos[3][1] <= foundationScale) return;

        // raise each lower vertex to foundationScale and interpolate its texture coordinate
        for (int indexLowestPair = 0; indexLowestPair <= 1; ++indexLowestPair) {
          // Pair 0 clips vertex 1 toward vertex 0; pair 1 clips vertex 2 toward vertex 3.
          int index1 = 1 + indexLowestPair;
          int index2 = 3 * indexLowestPair;
          // Vertexes already at or above the cut keep their position and UV.
          if (v_pos[index1][1] < foundationScale) {
            float spanHeight = v_pos[index2][1] - v_pos[index1][1];
            v_pos[index1][1] = foundationScale;

            for (int uv = 0; uv <= 1; ++uv) {
              // Linear UV interpolation along the edge. Example: v0 at y=1 with v=0, v1 at y=0
              // with v=16 gives span 1 and new v = 0 - (0-16)*(1-0.5)/1 = 8.
              v_tex[index1][uv] = v_tex[index2][uv] - (v_tex[index2][uv] - v_tex[index1][uv]) * (v_pos[index2][1] - foundationScale) / spanHeight;
            }
          }
        }
      }
    }


    // Re-pack the vertexes
    for (int vertex = 0; vertex < VERTEX_COUNT; ++vertex) {
      // Only position and UV are written back; colour, lightmap and normal keep the copied values.
      LightUtil.pack(v_pos[vertex], quadData, DefaultVertexFormats.field_176600_a, vertex, 0);
      LightUtil.pack(v_tex[vertex], quadData, DefaultVertexFormats.field_176600_a, vertex, 2);
    }
    quadList.add(newQuad);
  }

}
