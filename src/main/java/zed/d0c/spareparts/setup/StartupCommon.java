/*
 * Registers three blocks, a block item for each and one tile entity type through three Forge
 * registry event handlers, keeping each created object in a public static field. The block handler
 * fills the block fields, and the item and tile entity handlers read them. Both therefore depend
 * on the block handler having run first; before that the fields are null, and a BlockItem or the
 * tile entity builder would capture null. Every entry is named under the spareparts namespace with
 * a reinforcement/ path prefix.
 */
package zed.d0c.spareparts.setup;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import zed.d0c.spareparts.blocks.reinforcement.DrivePulley;
import zed.d0c.spareparts.blocks.reinforcement.DrivePulleyTE;
import zed.d0c.spareparts.blocks.reinforcement.FoundationHalf;
import zed.d0c.spareparts.blocks.reinforcement.FoundationQuarter;

public class StartupCommon
{
    /**
     * Assigned in onBlocksRegistration and read by the item and tile entity handlers; null until
     * blocks are registered.
     */
    public static DrivePulley blockDrivePulley;
    public static BlockItem itemDrivePulley;
    /**
     * Built in onTileEntityTypeRegistration and tied to blockDrivePulley as its only block.
     */
    public static TileEntityType<DrivePulleyTE> teDrivePulley;

    @SubscribeEvent
    public static void onTileEntityTypeRegistration(final RegistryEvent.Register<TileEntityType<?>> event) {
        // DrivePulleyTE::new is the factory for new tile entities and blockDrivePulley the block
        // they belong to; the block must already be set here or the type is bound to null.
        teDrivePulley = TileEntityType.Builder.func_223042_a(DrivePulleyTE::new, blockDrivePulley).func_206865_a(null);
        teDrivePulley.setRegistryName("spareparts", "reinforcement/drive_pulley_te");
        event.getRegistry().register(teDrivePulley);
    }

    public static FoundationQuarter blockFoundationQuarter;
    public static BlockItem itemFoundationQuarter;
    public static FoundationHalf blockFoundationHalf;
    public static BlockItem itemFoundationHalf;

    @SubscribeEvent
    public static void onItemsRegistration(final RegistryEvent.Register<Item> itemRegisterEvent)
    {

        // One stack size, 64, is shared by all three items.
        final int MAXIMUM_STACK_SIZE = 64;
        Item.Properties itemProperties = new Item.Properties()
                .func_200917_a(MAXIMUM_STACK_SIZE)
                .func_200916_a(ItemGroup.field_78030_b);

        // Only the pulley uses the itemProperties object; the two foundation items each build a
        // fresh Properties with the same stack size and group.
        itemDrivePulley = new BlockItem(blockDrivePulley, itemProperties);
        itemDrivePulley.setRegistryName("spareparts", "reinforcement/drive_pulley");
        itemRegisterEvent.getRegistry().register(itemDrivePulley);

        itemFoundationQuarter = new BlockItem(blockFoundationQuarter, new Item.Properties()
                .func_200917_a(MAXIMUM_STACK_SIZE)
                .func_200916_a(ItemGroup.field_78030_b));
        itemFoundationQuarter.setRegistryName("spareparts", "reinforcement/foundation_quarter");
        itemRegisterEvent.getRegistry().register(itemFoundationQuarter);

        itemFoundationHalf = new BlockItem(blockFoundationHalf, new Item.Properties()
                .func_200917_a(MAXIMUM_STACK_SIZE)
                .func_200916_a(ItemGroup.field_78030_b));
        itemFoundationHalf.setRegistryName("spareparts", "reinforcement/foundation_half");
        itemRegisterEvent.getRegistry().register(itemFoundationHalf);
    }

    @SubscribeEvent
    public static void onBlocksRegistration(final RegistryEvent.Register<net.minecraft.block.Block> blockRegisterEvent)
    {

        // setRegistryName returns the entry as a plain Block, so the chained result is cast back
        // to DrivePulley to fit the typed field.
        blockDrivePulley = (DrivePulley)(new DrivePulley(AbstractBlock.Properties.func_200949_a(Material.field_151594_q, MaterialColor.field_151668_h)
                .harvestTool(ToolType.PICKAXE)
                .harvestLevel(1)
                .func_235861_h_()
                .func_200948_a(3, 6)
                .func_200947_a(SoundType.field_185852_e)))
                .setRegistryName("spareparts", "reinforcement/drive_pulley");

        blockRegisterEvent.getRegistry().register(blockDrivePulley);

        // Same harvest, hardness and sound settings as the pulley; only the Material constant
        // differs, and the half below repeats this chain.
        blockFoundationQuarter = (FoundationQuarter)(new FoundationQuarter(AbstractBlock.Properties.func_200949_a(Material.field_151573_f, MaterialColor.field_151668_h)
                .harvestTool(ToolType.PICKAXE)
                .harvestLevel(1)
                .func_235861_h_()
                .func_200948_a(3, 6)
                .func_200947_a(SoundType.field_185852_e)))
                .setRegistryName("spareparts", "reinforcement/foundation_quarter");
        blockRegisterEvent.getRegistry().register(blockFoundationQuarter);

        blockFoundationHalf = (FoundationHalf)(new FoundationHalf(AbstractBlock.Properties.func_200949_a(Material.field_151573_f, MaterialColor.field_151668_h)
                .harvestTool(ToolType.PICKAXE)
                .harvestLevel(1)
                .func_235861_h_()
                .func_200948_a(3, 6)
                .func_200947_a(SoundType.field_185852_e)))
                .setRegistryName("spareparts", "reinforcement/foundation_half");
        blockRegisterEvent.getRegistry().register(blockFoundationHalf);

    }
}
