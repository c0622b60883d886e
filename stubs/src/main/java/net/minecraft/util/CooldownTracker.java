// Stand-in for Minecraft: how long each item must wait before its next use, in ticks.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
    private final Map<Item, int[]> cooldowns = new HashMap<>(); // item -> {ticks left, total ticks}

    public void func_185145_a(Item item, int ticks) { cooldowns.put(item, new int[]{ticks, ticks}); }

    /** The share of the item's cooldown still left, 0 when none. */
    public float func_185143_a(Item item, float partialTicks) {
        int[] cooldown = cooldowns.get(item);
        return cooldown == null ? 0 : Math.max(0, (cooldown[0] - partialTicks) / cooldown[1]);
    }

    /** One game tick passes. */
    public void tick() {
        cooldowns.values().forEach(cooldown -> cooldown[0]--);
        cooldowns.values().removeIf(cooldown -> cooldown[0] <= 0);
    }
}
