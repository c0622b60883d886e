/*
 * Forge-bus event handlers for server start and player login, plus the mod's creative item group,
 * which shows a wooden coin.
 */
package zed.d0c.spareparts.setup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.server.FMLServerStartedEvent;

import zed.d0c.spareparts.items.ExperienceJournalItem;
import zed.d0c.spareparts.punchcards.PunchCards;

@Mod.EventBusSubscriber(modid = "spareparts", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModSetup {

    public static final ItemGroup ITEM_GROUP = new ItemGroup("spareparts") {
        @Override
        public ItemStack func_78016_d() {
            // A new stack is built on each call, so callers never share or change one instance.
            return new ItemStack(Registration.WOODEN_COIN.get());
        }
    };

    @SubscribeEvent
    public static void onServerStarted(FMLServerStartedEvent event) {
        // Runs on the server-started event, after the server exists, so the world fetched from it
        // is available when pressure plates are replaced.
        WorldGen.replaceThePressurePlate(event.getServer().func_241755_D_());
    }

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // storedXP is a single static field, so each login overwrites it with that player's stored
        // XP, and it holds the value from the most recent login.
        ExperienceJournalItem.storedXP = PunchCards.getXPRegistry().getStoredXP(PunchCards.getPlayerID(event.getPlayer()));
    }
}
