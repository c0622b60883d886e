/*
 * Tests PaperFragment. When func_77659_a is called with nine fragments in hand on either side,
 * they are swapped for a written book titled "The Last Engineer" and a 300-tick cooldown is set;
 * on the server the player also opens the book and 360 particles appear. Eight fragments, or the
 * togetherTheyKnow config set false, leave the hand unchanged. A stack of nine also gets true from
 * func_77636_d and a second tooltip line. The use helpers place a stack, make the call and tick
 * the cooldown down to measure how long it lasts.
 */
package zed.d0c.spareparts.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

import zed.d0c.spareparts.ModTest;
import zed.d0c.spareparts.setup.Registration;

class PaperFragmentTest extends ModTest {
    private final PaperFragment fragment = Registration.PAPER_FRAGMENT.get();
    /**
     * JUnit makes a new test instance for each test method, so each test starts with a fresh
     * player.
     */
    private final ServerPlayerEntity player = new ServerPlayerEntity();

    /** Uses a stack of count fragments and returns how many ticks the cooldown then lasts. */
    private int use(World side, int count) {
        return use(side, player, count);
    }

    private int use(World side, PlayerEntity player, int count) {
        // Each call replaces the main-hand stack, so it never sees what an earlier call left
        // there.
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(fragment, count));
        fragment.func_77659_a(side, player, Hand.MAIN_HAND);
        int ticks = 0;
        // Counts ticks until the remaining cooldown reads zero; a result of 0 means no cooldown
        // was set.
        for (; player.func_184811_cZ().func_185143_a(fragment, 0) > 0; ticks++) {
            player.func_184811_cZ().tick();
        }
        return ticks;
    }

    @Test
    void nineFragmentsOpenTheirBook() {
        ItemStack nine = new ItemStack(fragment, 9);
        // Nine fragments give a 300-tick cooldown.
        assertEquals(300, use(world, 9));
        ItemStack held = player.func_184586_b(Hand.MAIN_HAND);
        assertSame(Items.field_151164_bB, held.getItem());
        // The player's opened book is the very stack now in its hand.
        assertSame(held, player.getOpenedBook());
        CompoundNBT book = held.getTag();
        assertEquals("The Last Engineer", book.get("title"));
        assertEquals("The Last Engineer", book.get("author"));
        assertEquals(2, ((ListNBT) book.get("pages")).size());
        // All 360 particles come from this single use.
        assertEquals(360, world.spawnedParticles.size());
        assertTrue(fragment.func_77636_d(nine));
        List<ITextComponent> tooltip = new ArrayList<>();
        fragment.func_77624_a(nine, world, tooltip, null);
        assertEquals(2, tooltip.size());
        assertEquals("info.spareparts.critical", ((TranslationTextComponent) tooltip.get(1)).getKey());
        // A stack of 64 gets only a 20-tick cooldown, not 300, so the longer cooldown depends on
        // the count.
        assertEquals(20, use(world, 64));
    }

    @Test
    void eightFragmentsOrTheConfigOffDoNothing() {
        ItemStack eight = new ItemStack(fragment, 8);
        // Eight fragments set no cooldown, get false from func_77636_d and add no tooltip line.
        assertEquals(0, use(world, 8));
        assertFalse(fragment.func_77636_d(eight));
        List<ITextComponent> tooltip = new ArrayList<>();
        fragment.func_77624_a(eight, world, tooltip, null);
        assertTrue(tooltip.isEmpty());
        // With togetherTheyKnow off for the rest of this test, even nine fragments stay in hand,
        // open no book and spawn no particles.
        setConfig("togetherTheyKnow", false);
        assertEquals(0, use(world, 9));
        assertSame(fragment, player.func_184586_b(Hand.MAIN_HAND).getItem());
        assertNull(player.getOpenedBook());
        assertTrue(world.spawnedParticles.isEmpty());
    }

    @Test
    void onTheClientTheHandHoldsTheBookWithoutAHalo() {
        PlayerEntity client = new PlayerEntity();
        // On the client world the same 300-tick cooldown and the titled book appear; particles and
        // the opened book are not checked here.
        assertEquals(300, use(new World(true), client, 9));
        assertEquals("The Last Engineer", client.func_184586_b(Hand.MAIN_HAND).getTag().get("title"));
    }
}
