// Stand-in for Forge: reads and writes one element of one vertex as floats.
package net.minecraftforge.client.model.pipeline;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class LightUtil {
    /** Floats as they are, unsigned bytes /255, signed bytes /127, shorts /32767; missing components read 0. */
    public static void unpack(int[] data, float[] out, VertexFormat format, int vertex, int element) {
        int base = vertex * format.getIntegerSize() * 4 + format.getOffset(element);
        for (int i = 0; i < out.length; i++) {
            if (i >= format.getCount(element)) {
                out[i] = 0;
                continue;
            }
            switch (format.getType(element)) {
                case FLOAT: out[i] = Float.intBitsToFloat(data[(base >> 2) + i]); break;
                case UBYTE: out[i] = byteAt(data, base + i) / 255f; break;
                case BYTE: out[i] = (byte) byteAt(data, base + i) / 127f; break;
                // Any type other than FLOAT, UBYTE or BYTE is read as a signed short here, while
                // Forge's LightUtil also handles USHORT, INT and UINT.
                default: out[i] = (short) (byteAt(data, base + 2 * i) | byteAt(data, base + 2 * i + 1) << 8) / 32767f;
            }
        }
    }

    /** The reverse of unpack; components missing from in are written as 0. */
    public static void pack(float[] in, int[] data, VertexFormat format, int vertex, int element) {
        int base = vertex * format.getIntegerSize() * 4 + format.getOffset(element);
        for (int i = 0; i < format.getCount(element); i++) {
            float value = i < in.length ? in[i] : 0;
            switch (format.getType(element)) {
                case FLOAT: data[(base >> 2) + i] = Float.floatToRawIntBits(value); break;
                case UBYTE: setByte(data, base + i, Math.round(value * 255)); break;
                case BYTE: setByte(data, base + i, Math.round(value * 127)); break;
                // Same as unpack: USHORT, INT and UINT are written as signed shorts here.
                default:
                    int bits = Math.round(value * 32767);
                    setByte(data, base + 2 * i, bits);
                    setByte(data, base + 2 * i + 1, bits >> 8);
            }
        }
    }

    private static int byteAt(int[] data, int offset) {
        return data[offset >> 2] >>> ((offset & 3) * 8) & 0xFF;
    }

    private static void setByte(int[] data, int offset, int value) {
        int shift = (offset & 3) * 8;
        data[offset >> 2] = data[offset >> 2] & ~(0xFF << shift) | (value & 0xFF) << shift;
    }
}
