/*
 * Checks, after the shared loading in ModTest, that registration made every expected block, item
 * and the pulley tile entity type. It also checks that items landed in the right creative tabs:
 * the mod's own tab, with a wooden coin of value 1 as its icon, and a vanilla tab for
 * StartupCommon's pulley and foundation items.
 */
package zed.d0c.spareparts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import zed.d0c.spareparts.items.Coin;
import zed.d0c.spareparts.setup.ModSetup;
import zed.d0c.spareparts.setup.Registration;
import zed.d0c.spareparts.setup.StartupCommon;

class LoadingTest extends ModTest {

    @Test
    void loadingRegistersEveryBlockItemAndTheTileEntityType() {
        // Each name must be both a block id and an item id; passing the name as the message shows
        // which one failed.
        for (String block : new String[]{"reinforcement/drive_pulley", "reinforcement/foundation_quarter", "reinforcement/foundation_half",
                "reinforcement/full_plate", "reinforcement/quarter_plate", "reinforcement/reinforcement_block", "experience_journal"}) {
            assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("spareparts", block)), block);
            assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("spareparts", block)), block);
        }
        assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("spareparts", "wooden_coin")));
        assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("spareparts", "paper_fragment")));
        // assertSame: the registered type must be the very object StartupCommon holds, not an
        // equal copy.
        assertSame(StartupCommon.teDrivePulley, ForgeRegistries.TILE_ENTITIES.getValue(new ResourceLocation("spareparts", "reinforcement/drive_pulley_te")));

        // The mod tab's icon must be the registered wooden coin, with value 1.
        ItemStack icon = ModSetup.ITEM_GROUP.func_78016_d();
        assertSame(Registration.WOODEN_COIN.get(), icon.getItem());
        assertEquals(1, ((Coin) icon.getItem()).getValue());
        assertSame(ModSetup.ITEM_GROUP, Registration.PAPER_FRAGMENT.get().getGroup());
        // The pulley and foundation items sit in one vanilla tab, not in the mod's own.
        assertSame(ItemGroup.field_78030_b, StartupCommon.itemDrivePulley.getGroup());
        assertSame(ItemGroup.field_78030_b, StartupCommon.itemFoundationQuarter.getGroup());
        assertSame(ItemGroup.field_78030_b, StartupCommon.itemFoundationHalf.getGroup());
        assertSame(StartupCommon.blockDrivePulley, StartupCommon.itemDrivePulley.getBlock());
    }
}
