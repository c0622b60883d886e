// Stand-in for Minecraft's renderer: a plain cube model, one quad per side in the BLOCK vertex format.
package net.minecraft.client.renderer.model;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.Direction;
import net.minecraftforge.client.model.pipeline.LightUtil;

public class CubeModel implements IBakedModel {
    /** Per side, in Direction order, the corners x y z of its four vertices: top left, bottom left, bottom right, top right. */
    private static final String CORNERS = "001 000 100 101|010 011 111 110|110 100 000 010|011 001 101 111|010 000 001 011|111 101 100 110";
    private static final float[][] UVS = {{0, 0}, {0, 1}, {1, 1}, {1, 0}};

    private final TextureAtlasSprite sprite;
    private final Map<Direction, List<BakedQuad>> quads = new EnumMap<>(Direction.class);

    public CubeModel(TextureAtlasSprite sprite) {
        this.sprite = sprite;
        String[] sides = CORNERS.split("\\|");
        for (Direction side : Direction.values()) {
            int[] data = new int[4 * DefaultVertexFormats.field_176600_a.getIntegerSize()];
            String[] corners = sides[side.func_176745_a()].split(" ");
            for (int vertex = 0; vertex < 4; vertex++) {
                float[] position = new float[3];
                for (int axis = 0; axis < 3; axis++) {
                    position[axis] = corners[vertex].charAt(axis) - '0';
                }
                LightUtil.pack(position, data, DefaultVertexFormats.field_176600_a, vertex, 0);
                LightUtil.pack(new float[]{1, 1, 1, 1}, data, DefaultVertexFormats.field_176600_a, vertex, 1);
                LightUtil.pack(UVS[vertex], data, DefaultVertexFormats.field_176600_a, vertex, 2);
                LightUtil.pack(new float[]{side.getXOffset(), side.getYOffset(), side.getZOffset()}, data, DefaultVertexFormats.field_176600_a, vertex, 4);
            }
            quads.put(side, Collections.singletonList(new BakedQuad(data, -1, side, sprite, true)));
        }
    }

    @Override
    public List<BakedQuad> func_200117_a(BlockState state, Direction side, Random rand) {
        return side == null ? Collections.emptyList() : quads.get(side);
    }

    @Override
    public boolean func_177555_b() { return true; }

    @Override
    public boolean func_177556_c() { return true; }

    @Override
    public boolean func_230044_c_() { return true; }

    @Override
    public boolean func_188618_c() { return false; }

    @Override
    public TextureAtlasSprite func_177554_e() { return sprite; }

    @Override
    public ItemCameraTransforms func_177552_f() { return new ItemCameraTransforms(); }

    @Override
    public ItemOverrideList func_188617_f() { return new ItemOverrideList(); }
}
