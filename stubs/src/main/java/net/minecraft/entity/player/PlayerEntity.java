// Stand-in for Minecraft: a player, with hands, cooldowns and experience.
package net.minecraft.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.Hand;

public class PlayerEntity extends Entity {
    public int field_71068_ca;   // experience level
    public float field_71106_cc; // progress to the next level, 0..1
    public int field_71067_cb;   // experience total
    private final Map<Hand, ItemStack> heldItems = new EnumMap<>(Hand.class);
    private final CooldownTracker cooldownTracker = new CooldownTracker();

    public ItemStack func_184586_b(Hand hand) { return heldItems.get(hand); }

    public void func_184611_a(Hand hand, ItemStack stack) { heldItems.put(hand, stack); }

    public CooldownTracker func_184811_cZ() { return cooldownTracker; }

    /** Opens a book: only the server's side of a player does this. */
    public void func_184814_a(ItemStack book, Hand hand) { }

    /** Adds points (takes them for a negative amount), moving level and progress to match. */
    public void func_195068_e(int points) {
        // Unlike Minecraft, which also adds these points to the player's score, this stub keeps no
        // score.
        int total = Math.max(0, pointsBelow(field_71068_ca) + Math.round(field_71106_cc * pointsInLevel(field_71068_ca)) + points);
        field_71067_cb = Math.max(0, field_71067_cb + points);
        field_71068_ca = 0;
        while (total >= pointsInLevel(field_71068_ca)) {
            total -= pointsInLevel(field_71068_ca);
            field_71068_ca++;
        }
        field_71106_cc = (float) total / pointsInLevel(field_71068_ca);
    }

    /** The points in the current level. */
    public int func_71050_bK() { return pointsInLevel(field_71068_ca); }

    private static int pointsInLevel(int level) {
        return level >= 30 ? 9 * level - 158 : level >= 15 ? 5 * level - 38 : 2 * level + 7;
    }

    private static int pointsBelow(int level) {
        int points = 0;
        for (int below = 0; below < level; below++) {
            points += pointsInLevel(below);
        }
        return points;
    }
}
