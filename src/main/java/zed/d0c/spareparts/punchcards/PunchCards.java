/*
 * Keeps per-world data in the overworld's saved-data storage: a map from player UUID to stored
 * experience points, and a flag for finished world gen. Each static entry looks the one instance
 * up through the running server. storeXP takes points from a player one at a time, and reclaimXP
 * gives them back, capped at the balance. Both go through addStoredXP, which marks the data dirty
 * so it is written and copies the new balance into ExperienceJournalItem.storedXP. Load reads the
 * flag and treats every other key as a player UUID, the same layout that save writes.
 */
package zed.d0c.spareparts.punchcards;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

import zed.d0c.spareparts.items.ExperienceJournalItem;

/**
 * The mod's data saved with the overworld: the experience points each player has stored, and
 * whether world gen is done.
 */
public class PunchCards extends WorldSavedData {
    private static final String NAME = "spareparts_punchcards";
    private static final String WORLD_GEN_COMPLETE = "worldGenComplete";

    /**
     * Player UUID to stored points; a player with no entry counts as zero, as getStoredXP shows.
     */
    private final Map<UUID, Integer> storedXP = new HashMap<>();
    private boolean worldGenComplete = false;

    public PunchCards() {
        super(NAME);
    }

    /**
     * Gets the instance from the overworld's saved data, creating it under NAME on first use, so
     * any caller needs a server to be running.
     */
    private static PunchCards get() {
        return ServerLifecycleHooks.getCurrentServer().func_241755_D_().func_217481_x().func_215752_a(PunchCards::new, NAME);
    }

    public static boolean isWorldGenComplete() {
        return get().worldGenComplete;
    }

    public static void setWorldGenComplete() {
        PunchCards data = get();
        data.worldGenComplete = true;
        // Marks the data dirty so the flag is written on the next save.
        data.func_76185_a();
    }

    public static UUID getPlayerID(PlayerEntity player) {
        return player.func_110124_au();
    }

    public static PunchCards getXPRegistry() {
        return get();
    }

    public int getStoredXP(UUID playerID) {
        return storedXP.getOrDefault(playerID, 0);
    }

    /**
     * Moves up to amount of the player's experience points into the store. The points a player
     * holds are its level and progress: spending levels does not lower experienceTotal.
     */
    public static void storeXP(ServerPlayerEntity player, int amount) {
        int points = 0;
        // Takes one point per pass while the player still has a level, or a bar that rounds to at
        // least one point; points counts only what was really taken. A level-0 player with an
        // empty bar stores 0.
        for (; points < amount && (player.field_71068_ca > 0 || Math.round(player.field_71106_cc * player.func_71050_bK()) > 0); points++) {
            player.func_195068_e(-1);
        }
        get().addStoredXP(player, points);
    }

    /**
     * Gives back up to amount of the player's stored points.
     */
    public static void reclaimXP(ServerPlayerEntity player, int amount) {
        PunchCards data = get();
        // Capped at the balance: with 10 stored and amount 25, 10 come back and the balance drops
        // to 0.
        int points = Math.min(amount, data.getStoredXP(getPlayerID(player)));
        data.addStoredXP(player, -points);
        player.func_195068_e(points);
    }

    private void addStoredXP(PlayerEntity player, int points) {
        UUID playerID = getPlayerID(player);
        storedXP.put(playerID, getStoredXP(playerID) + points);
        func_76185_a();
        // One static field shared by every player, holding the balance of whoever changed it last.
        ExperienceJournalItem.storedXP = getStoredXP(playerID);
    }

    @Override
    public void func_76184_a(@Nonnull CompoundNBT nbt) {
        worldGenComplete = nbt.func_74767_n(WORLD_GEN_COMPLETE);
        // Every key but the flag is read as a player UUID; UUID.fromString throws on a key in any
        // other form.
        for (String key : nbt.func_150296_c()) {
            if (!key.equals(WORLD_GEN_COMPLETE)) {
                storedXP.put(UUID.fromString(key), nbt.func_74762_e(key));
            }
        }
    }

    @Nonnull
    @Override
    public CompoundNBT func_189551_b(@Nonnull CompoundNBT nbt) {
        nbt.func_74757_a(WORLD_GEN_COMPLETE, worldGenComplete);
        storedXP.forEach((playerID, points) -> nbt.func_74768_a(playerID.toString(), points));
        return nbt;
    }
}
