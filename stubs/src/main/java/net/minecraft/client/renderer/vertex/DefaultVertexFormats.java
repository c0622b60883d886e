// Stand-in for Minecraft: the vertex formats.
package net.minecraft.client.renderer.vertex;

import net.minecraft.client.renderer.vertex.VertexFormat.Type;

public class DefaultVertexFormats {
    /** BLOCK: position 3 floats, colour 4 unsigned bytes, UV 2 floats, lightmap 2 shorts, normal 3 bytes and 1 padding. */
    public static final VertexFormat field_176600_a = new VertexFormat(32, new int[]{0, 12, 16, 24, 28},
            new Type[]{Type.FLOAT, Type.UBYTE, Type.FLOAT, Type.SHORT, Type.BYTE}, new int[]{3, 4, 2, 2, 3});
}
