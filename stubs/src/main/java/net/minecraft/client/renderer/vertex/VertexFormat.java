// Stand-in for Minecraft: the layout of one vertex, element by element.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
    public enum Type { FLOAT, UBYTE, BYTE, SHORT }

    private final Type[] types;
    private final int[] counts;
    private final int[] offsets;
    private final int size;

    /** Each element as a type and a count, in order; sizes are in bytes. */
    VertexFormat(int size, int[] offsets, Type[] types, int[] counts) {
        this.size = size;
        this.offsets = offsets;
        this.types = types;
        this.counts = counts;
    }

    public int getIntegerSize() { return size / 4; }
    public int getOffset(int element) { return offsets[element]; }
    public Type getType(int element) { return types[element]; }
    public int getCount(int element) { return counts[element]; }
}
