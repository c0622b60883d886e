// Stand-in for Minecraft: one quad of a baked model, its vertex data in the BLOCK format.
package net.minecraft.client.renderer.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.Direction;

public class BakedQuad {
    private final int[] vertexData;
    private final int tintIndex;
    private final Direction face;
    private final TextureAtlasSprite sprite;
    private final boolean shade;

    public BakedQuad(int[] vertexData, int tintIndex, Direction face, TextureAtlasSprite sprite, boolean shade) {
        this.vertexData = vertexData;
        this.tintIndex = tintIndex;
        this.face = face;
        this.sprite = sprite;
        this.shade = shade;
    }

    public int[] func_178209_a() { return vertexData; }
    public int func_178211_c() { return tintIndex; }
    public Direction func_178210_d() { return face; }
    public TextureAtlasSprite func_187508_a() { return sprite; }
    public boolean func_239287_f_() { return shade; }
}
