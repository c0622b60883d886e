/*
 * Holds two deferred registers in the spareparts namespace, one for blocks and one for items. init
 * must be given the mod bus before the registry events fire. Each RegistryObject's supplier then
 * runs during its registry event, so the blocks exist by the time the item suppliers call get() on
 * them. The four blocks share the properties from reinforcementProperties. The six items are put
 * in ModSetup's tab through itemProperties.
 */
package zed.d0c.spareparts.setup;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import zed.d0c.spareparts.blocks.reinforcement.FullPlate;
import zed.d0c.spareparts.blocks.reinforcement.QuarterPlate;
import zed.d0c.spareparts.items.Coin;
import zed.d0c.spareparts.items.ExperienceJournalItem;
import zed.d0c.spareparts.items.PaperFragment;

/**
 * The blocks and items that are made when their registry event fires, all items in the mod's tab.
 */
public class Registration {

    private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "spareparts");
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "spareparts");

    public static void init(IEventBus modEventBus) {
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
    }

    /**
     * The same as StartupCommon's foundations.
     */
    private static AbstractBlock.Properties reinforcementProperties() {
        // Mined with a pickaxe of harvest level 1, with hardness 3 and blast resistance 6; all
        // four blocks share these values.
        return AbstractBlock.Properties.func_200949_a(Material.field_151573_f, MaterialColor.field_151668_h)
                .harvestTool(ToolType.PICKAXE)
                .harvestLevel(1)
                .func_235861_h_()
                .func_200948_a(3, 6)
                .func_200947_a(SoundType.field_185852_e);
    }

    private static Item.Properties itemProperties() {
        // Returns a fresh Properties on each call, so no two items share one builder.
        return new Item.Properties().func_200916_a(ModSetup.ITEM_GROUP);
    }

    public static final RegistryObject<Block> REINFORCEMENT_BLOCK = BLOCKS.register("reinforcement/reinforcement_block", () -> new Block(reinforcementProperties()));
    public static final RegistryObject<FullPlate> FULL_PLATE = BLOCKS.register("reinforcement/full_plate", () -> new FullPlate(reinforcementProperties()));
    public static final RegistryObject<QuarterPlate> QUARTER_PLATE = BLOCKS.register("reinforcement/quarter_plate", () -> new QuarterPlate(reinforcementProperties()));
    public static final RegistryObject<Block> EXPERIENCE_JOURNAL = BLOCKS.register("experience_journal", () -> new Block(reinforcementProperties()));

    /**
     * The 1 is the coin's value, which LoadingTest reads back through getValue.
     */
    public static final RegistryObject<Coin> WOODEN_COIN = ITEMS.register("wooden_coin", () -> new Coin(1, itemProperties()));
    public static final RegistryObject<PaperFragment> PAPER_FRAGMENT = ITEMS.register("paper_fragment", () -> new PaperFragment(itemProperties()));
    /**
     * EXPERIENCE_JOURNAL.get() sits inside the supplier, so it runs only in the item registry
     * event, after the blocks are registered.
     */
    public static final RegistryObject<ExperienceJournalItem> EXPERIENCE_JOURNAL_ITEM = ITEMS.register("experience_journal", () -> new ExperienceJournalItem(EXPERIENCE_JOURNAL.get(), itemProperties()));
    /**
     * Each block item reuses its block's path, so block and item share one id, which LoadingTest
     * checks in both registries.
     */
    public static final RegistryObject<BlockItem> REINFORCEMENT_BLOCK_ITEM = ITEMS.register("reinforcement/reinforcement_block", () -> new BlockItem(REINFORCEMENT_BLOCK.get(), itemProperties()));
    public static final RegistryObject<BlockItem> FULL_PLATE_ITEM = ITEMS.register("reinforcement/full_plate", () -> new BlockItem(FULL_PLATE.get(), itemProperties()));
    public static final RegistryObject<BlockItem> QUARTER_PLATE_ITEM = ITEMS.register("reinforcement/quarter_plate", () -> new BlockItem(QUARTER_PLATE.get(), itemProperties()));
}
