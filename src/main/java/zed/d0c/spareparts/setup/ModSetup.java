package zed.d0c.spareparts.setup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "spareparts", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModSetup {

    public static final ItemGroup ITEM_GROUP = new ItemGroup("spareparts") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(Registration.WOODEN_COIN.get());
        }
    };

}
