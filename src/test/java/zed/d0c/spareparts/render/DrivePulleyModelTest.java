/*
 * Checks that DrivePulleyBakedModel returns the wrapped model's own quad list for each real side.
 * For a null side it returns quads whose vertex data is a new array equal element for element to
 * the wrapped model's sideless quad.
 */
package zed.d0c.spareparts.render;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.model.BakedQuad;
import net.minecraft.client.renderer.model.CubeModel;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.Direction;
import net.minecraftforge.client.model.pipeline.LightUtil;

import org.junit.jupiter.api.Test;

import zed.d0c.spareparts.ModTest;

class DrivePulleyModelTest extends ModTest {

    @Test
    void pulleyKeepsTheSideQuadsAndCopiesTheSidelessOnesElementForElement() {
        // A fixed seed makes the random argument the same on every run.
        Random random = new Random(0);
        // quadCache is static and keyed by state: a state no other test draws
        BlockState state = new Block(properties()).func_176223_P();
        // This CubeModel answers a null side with its DOWN quads, which gives the pulley a
        // sideless quad to copy.
        IBakedModel wrapped = new CubeModel(null) {
            @Override
            public List<BakedQuad> func_200117_a(BlockState state, Direction side, Random rand) {
                return super.func_200117_a(state, side == null ? Direction.DOWN : side, rand);
            }
        };
        // Writes 0.5 and 0.25 into element 3 of all four vertices of the array func_178209_a
        // returned. The copy is then compared against values the test set, not against cube
        // defaults.
        int[] sideless = wrapped.func_200117_a(state, null, random).get(0).func_178209_a();
        for (int vertex = 0; vertex < 4; vertex++) {
            LightUtil.pack(new float[]{0.5f, 0.25f}, sideless, DefaultVertexFormats.field_176600_a, vertex, 3);
        }

        DrivePulleyBakedModel pulley = new DrivePulleyBakedModel(wrapped);
        for (Direction side : Direction.values()) {
            // For each of the six sides, the pulley's list must equal the wrapped model's list.
            assertEquals(wrapped.func_200117_a(state, side, random), pulley.getQuads(state, side, random, DrivePulleyBakedModel.getEmptyIModelData()));
        }
        List<BakedQuad> copies = pulley.getQuads(state, null, random, DrivePulleyBakedModel.getEmptyIModelData());
        assertEquals(1, copies.size());
        // The arrays are distinct but hold the same values, so the quad is a copy and does not
        // share the wrapped quad's data.
        assertNotSame(sideless, copies.get(0).func_178209_a());
        assertArrayEquals(sideless, copies.get(0).func_178209_a());
    }
}
