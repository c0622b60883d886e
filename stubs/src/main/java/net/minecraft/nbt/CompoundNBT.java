// Stand-in for Minecraft: named values in NBT.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundNBT implements INBT {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void func_74778_a(String key, String value) { values.put(key, value); }

    public void func_218657_a(String key, INBT value) { values.put(key, value); }

    public void func_74768_a(String key, int value) { values.put(key, value); }

    public int func_74762_e(String key) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    /**
     * Stored as a Boolean, not the game's byte, so func_74762_e reads such a key as 0 here.
     */
    public void func_74757_a(String key, boolean value) { values.put(key, value); }

    public boolean func_74767_n(String key) { return Boolean.TRUE.equals(values.get(key)); }

    public Set<String> func_150296_c() { return values.keySet(); }

    /** The value under key as it was put, or null. */
    public Object get(String key) { return values.get(key); }
}
