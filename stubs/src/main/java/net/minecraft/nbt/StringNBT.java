// Stand-in for Minecraft: a string in NBT.
package net.minecraft.nbt;

public class StringNBT implements INBT {
    private final String value;

    private StringNBT(String value) {
        this.value = value;
    }

    public static StringNBT func_229705_a_(String value) { return new StringNBT(value); }

    /**
     * Gives the bare text; Minecraft's StringNBT quotes and escapes it here.
     */
    @Override
    public String toString() { return value; }
}
