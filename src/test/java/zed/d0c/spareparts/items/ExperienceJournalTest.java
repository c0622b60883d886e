/*
 * Exercises how the experience journal moves experience between a player and the shared XP
 * registry in PunchCards, which counts stored points per player ID. A sneaking call to
 * func_77659_a moves one point from the player into the registry, and a plain call moves one back.
 * Each successful move spawns 16 particles in the test world, and a move on a server world also
 * sets a cooldown. The tooltip shows a stored amount only while a client player is set. The
 * registry is written to NBT and read back, which shows that the amount survives a save and
 * follows the world the player joins.
 */
package zed.d0c.spareparts.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.loading.SinglePlayerHost;

import org.junit.jupiter.api.Test;

import zed.d0c.spareparts.ModTest;
import zed.d0c.spareparts.punchcards.PunchCards;
import zed.d0c.spareparts.setup.Registration;

class ExperienceJournalTest extends ModTest {
    /**
     * Fetched from Registration, so the tests run against the journal instance the mod registered.
     */
    private final ExperienceJournalItem journal = Registration.EXPERIENCE_JOURNAL_ITEM.get();

    @Test
    void sneakUseStoresAPointAndPlainUseReclaimsIt() {
        ServerPlayerEntity player = new ServerPlayerEntity();
        UUID id = PunchCards.getPlayerID(player);
        ItemStack stack = new ItemStack(journal);
        // The journal goes in the main hand, the hand every later call passes.
        player.func_184611_a(Hand.MAIN_HAND, stack);
        // A single point gives exactly one store and one reclaim to count.
        player.func_195068_e(1);
        player.setSneaking(true);
        journal.func_77659_a(world, player, Hand.MAIN_HAND);
        // Storing leaves the player's points at zero and credits that point to the registry under
        // the player's ID.
        assertEquals(0, player.field_71067_cb);
        assertEquals(1, PunchCards.getXPRegistry().getStoredXP(id));
        // Sixteen particles are added per point moved. The two calls that find nothing to move add
        // none, so the final count is 32.
        assertEquals(16, world.spawnedParticles.size());
        // The store leaves a cooldown on the journal.
        assertTrue(player.func_184811_cZ().func_185143_a(journal, 0) > 0);

        List<ITextComponent> tooltip = new ArrayList<>();
        journal.func_77624_a(stack, world, tooltip, null);
        // With no client player set, the tooltip gets no lines; storedInTooltip sets one for this
        // reason.
        assertTrue(tooltip.isEmpty());
        assertEquals(1, storedInTooltip(player));

        // The registry is written to NBT and read into a fresh PunchCards, which shows the stored
        // point survives a save.
        PunchCards loaded = new PunchCards();
        loaded.func_76184_a(PunchCards.getXPRegistry().func_189551_b(new CompoundNBT()));
        assertEquals(1, loaded.getStoredXP(id));

        journal.func_77659_a(world, player, Hand.MAIN_HAND); // nothing left to store
        player.setSneaking(false);
        journal.func_77659_a(world, player, Hand.MAIN_HAND);
        journal.func_77659_a(world, player, Hand.MAIN_HAND); // nothing left to reclaim
        // The whole sequence nets out: the player has its one point back and the registry holds
        // nothing for it.
        assertEquals(1, player.field_71067_cb);
        assertEquals(0, PunchCards.getXPRegistry().getStoredXP(id));
        assertEquals(32, world.spawnedParticles.size());
    }

    /** The stored experience that the client player's journal tooltip shows. */
    private Object storedInTooltip(PlayerEntity player) {
        List<ITextComponent> tooltip = new ArrayList<>();
        // Setting field_71439_g to the player is what makes the tooltip produce its line. The
        // finally block resets it to null so the setting does not leak into other tests.
        Minecraft.func_71410_x().field_71439_g = player;
        try {
            journal.func_77624_a(new ItemStack(journal), world, tooltip, null);
        } finally {
            Minecraft.func_71410_x().field_71439_g = null;
        }
        assertEquals(1, tooltip.size());
        assertEquals("info.spareparts.experience", ((TranslationTextComponent) tooltip.get(0)).getKey());
        // Returned as Object. Comparing it with an int literal boxes the literal, so the format
        // argument must be an Integer for the assertion to pass.
        return ((TranslationTextComponent) tooltip.get(0)).getFormatArgs()[0];
    }

    @Test
    void onlyThePointsAPlayerHoldsAreStored() {
        ServerPlayerEntity player = new ServerPlayerEntity();
        player.func_195068_e(16);
        player.field_71068_ca = 0; // both levels spent at an anvil: the experience total stays 16
        player.setSneaking(true);
        // The points are gone even though the total stays 16, so nothing is stored: levels and
        // progress stay at 0, the registry stays empty and no particles appear. Storing follows
        // the player's current experience, not its lifetime total.
        journal.func_77659_a(world, player, Hand.MAIN_HAND);
        assertEquals(0, player.field_71068_ca);
        assertEquals(0, player.field_71106_cc);
        assertEquals(0, PunchCards.getXPRegistry().getStoredXP(PunchCards.getPlayerID(player)));
        assertTrue(world.spawnedParticles.isEmpty());

        player.field_71068_ca = 5; // given by command, with no points gathered
        journal.func_77659_a(world, player, Hand.MAIN_HAND);
        // With 5 levels and no points, a store takes one level away and still credits exactly one
        // point.
        assertEquals(4, player.field_71068_ca);
        assertEquals(1, PunchCards.getXPRegistry().getStoredXP(PunchCards.getPlayerID(player)));
    }

    @Test
    void aJoiningPlayerSeesItsStoreInTheWorldItJoins() {
        ServerPlayerEntity player = new ServerPlayerEntity();
        player.func_195068_e(3);
        player.setSneaking(true);
        // The three sneaking calls store the player's three points one at a time.
        for (int use = 0; use < 3; use++) {
            journal.func_77659_a(world, player, Hand.MAIN_HAND);
        }
        // The registry is saved before another world starts, so it can be read back later.
        CompoundNBT saved = PunchCards.getXPRegistry().func_189551_b(new CompoundNBT());

        SinglePlayerHost.startServer(); // another world, where nothing is stored
        // The player returned by joinServer shows 0 although it stored 3, so the tooltip reads the
        // registry of the world joined.
        assertEquals(0, storedInTooltip(SinglePlayerHost.joinServer(player)));

        SinglePlayerHost.startServer(); // the first world again, its store read from the save
        // Reading the saved NBT into the new server's registry restores the three points, which
        // the tooltip then shows.
        PunchCards.getXPRegistry().func_76184_a(saved);
        assertEquals(3, storedInTooltip(SinglePlayerHost.joinServer(player)));
    }

    @Test
    void onTheClientTheJournalCoolsDownButMovesNothing() {
        PlayerEntity player = new PlayerEntity();
        player.func_195068_e(1);
        player.setSneaking(true);
        // On new World(true) the cooldown is still set, but neither the player's points nor the
        // registry change.
        journal.func_77659_a(new World(true), player, Hand.MAIN_HAND);
        assertTrue(player.func_184811_cZ().func_185143_a(journal, 0) > 0);
        assertEquals(1, player.field_71067_cb);
        assertEquals(0, PunchCards.getXPRegistry().getStoredXP(PunchCards.getPlayerID(player)));
    }
}
