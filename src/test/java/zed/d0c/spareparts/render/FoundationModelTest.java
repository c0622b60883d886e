/*
 * Tests the two foundation models and their alterQuad step. For a null side each model returns
 * five quads textured like the block placed next to the foundation, and every quad except the UP
 * one is cut to the foundation's height. assertCut checks a side quad's vertex heights and V
 * coordinates after a cut, and scaled builds input by squashing a cube quad vertically. The
 * quarter and half foundations are tried in turn, with cuts of 0.25 and 0.5.
 */
package zed.d0c.spareparts.render;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.BiConsumer;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.model.BakedQuad;
import net.minecraft.client.renderer.model.CubeModel;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.model.data.IModelData;
import net.minecraftforge.client.model.pipeline.LightUtil;

import org.junit.jupiter.api.Test;

import zed.d0c.spareparts.ModTest;
import zed.d0c.spareparts.setup.StartupCommon;

class FoundationModelTest extends ModTest {
    /**
     * One seeded Random serves every model call in this class.
     */
    private static final Random RANDOM = new Random(0);

    /** A cube's side quad, top at top, cut at cut: only vertices 1 and 2 raised, V following. */
    private static void assertCut(BakedQuad quad, float cut, float top) {
        float[] position = new float[3];
        float[] uv = new float[2];
        for (int vertex = 0; vertex < 4; vertex++) {
            // Element 0 is read as a three-float position and element 2 as a two-float UV pair.
            LightUtil.unpack(quad.func_178209_a(), position, DefaultVertexFormats.field_176600_a, vertex, 0);
            LightUtil.unpack(quad.func_178209_a(), uv, DefaultVertexFormats.field_176600_a, vertex, 2);
            // With top 1 and cut 0.25, vertices 1 and 2 sit at 0.25 with V 0.75, and vertices 0
            // and 3 sit at 1 with V 0.
            assertEquals(vertex == 1 || vertex == 2 ? cut : top, position[1], 1e-6f);
            assertEquals((top - position[1]) / top, uv[1], 1e-6f);
        }
    }

    @Test
    void foundationsDrawTheCopiedBlockAboveTheirHeightBesideTheirOwnQuads() {
        BlockPos pos = new BlockPos(0, 64, 0);
        // The block placed at pos.func_177984_a() is the one the foundation copies; each sideless
        // quad must carry its smooth_sandstone texture.
        world.func_175656_a(pos.func_177984_a(), Blocks.field_196580_bH.func_176223_P());
        Block[] foundations = {StartupCommon.blockFoundationQuarter, StartupCommon.blockFoundationHalf};
        for (int i = 0; i < foundations.length; i++) {
            // Index 0, the quarter, gives a cut of 0.25; index 1, the half, gives 0.5.
            float cut = 0.25f * (i + 1);
            BlockState state = foundations[i].func_176223_P();
            IBakedModel model = Minecraft.func_71410_x().func_175602_ab().func_184389_a(state);
            // The model data comes from the world around pos. The sideless quads below depend on
            // it, while the UP quads do not.
            IModelData data = model.getModelData(world, pos, state, FoundationBakedModel.getEmptyIModelData());
            List<BakedQuad> quads = model.getQuads(state, null, RANDOM, data);
            assertEquals(5, quads.size());
            for (BakedQuad quad : quads) {
                assertEquals("minecraft:smooth_sandstone", quad.func_187508_a().toString());
                // The UP quad keeps its heights; only the other sides are cut.
                if (quad.func_178210_d() != Direction.UP) {
                    assertCut(quad, cut, 1);
                }
            }
            // The UP side gives the model's own quads both with the world data and with empty
            // data, so the copy affects only the sideless request.
            List<BakedQuad> own = model.func_200117_a(state, Direction.UP, RANDOM);
            assertEquals(own, model.getQuads(state, Direction.UP, RANDOM, data));
            assertEquals(own, model.getQuads(state, Direction.UP, RANDOM, FoundationBakedModel.getEmptyIModelData()));
        }
    }

    /** The cube's quad on side, its heights scaled by height. */
    private static BakedQuad scaled(Direction side, float height) {
        // Taken from a new CubeModel, and its positions are rewritten in place.
        BakedQuad quad = new CubeModel(null).func_200117_a(null, side, RANDOM).get(0);
        float[] position = new float[3];
        for (int vertex = 0; vertex < 4; vertex++) {
            LightUtil.unpack(quad.func_178209_a(), position, DefaultVertexFormats.field_176600_a, vertex, 0);
            // Only Y is scaled, so a full-height side becomes one of the given height.
            position[1] *= height;
            LightUtil.pack(position, quad.func_178209_a(), DefaultVertexFormats.field_176600_a, vertex, 0);
        }
        return quad;
    }

    @Test
    void facesAtTheCutAreDroppedAndAShortSideIsCutInProportion() {
        // Both alterQuad variants take a quad and a list, and add to the list whatever they keep.
        List<BiConsumer<BakedQuad, List<BakedQuad>>> cuts = Arrays.asList(FoundationQuarterBakedModel::alterQuad, FoundationHalfBakedModel::alterQuad);
        for (int i = 0; i < cuts.size(); i++) {
            float cut = 0.25f * (i + 1);
            List<BakedQuad> kept = new ArrayList<>();
            // An UP face at the cut height and a side exactly as tall as the cut are dropped. A
            // side 1.5 times the cut is kept and cut. For the half, the top is 0.75, the cut
            // vertices sit at 0.5 and V is (0.75-0.5)/0.75, about 0.333; the quarter gives the
            // same V.
            cuts.get(i).accept(scaled(Direction.UP, cut), kept);
            cuts.get(i).accept(scaled(Direction.NORTH, cut), kept);
            cuts.get(i).accept(scaled(Direction.NORTH, 1.5f * cut), kept);
            // Only the taller side remains.
            assertEquals(1, kept.size());
            assertCut(kept.get(0), cut, 1.5f * cut);
        }
    }
}
