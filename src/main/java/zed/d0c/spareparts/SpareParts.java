/*
 * Sets the mod up when the loader constructs it. It registers the COMMON config file and
 * subscribes Config to the mod bus, so loads and reloads refresh its values. It hands the bus to
 * Registration's deferred registers, subscribes the startup handlers, and registers a crafting
 * condition serializer with CraftingHelper.
 */
package zed.d0c.spareparts;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import zed.d0c.spareparts.setup.Config;
import zed.d0c.spareparts.setup.IcDefaultCorinthianRecipes;
import zed.d0c.spareparts.setup.Registration;
import zed.d0c.spareparts.setup.StartupClientOnly;
import zed.d0c.spareparts.setup.StartupCommon;

@Mod("spareparts")
public class SpareParts {

    public SpareParts() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.COMMON_SPEC, "spareparts-common.toml");
        modEventBus.register(Config.class);

        Registration.init(modEventBus);
        modEventBus.register(StartupCommon.class);
        // The client-only handlers are subscribed only on the client distribution, so a dedicated
        // server never loads them.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modEventBus.register(StartupClientOnly.class);
        }

        CraftingHelper.register(IcDefaultCorinthianRecipes.Serializer.INSTANCE);
    }
}
