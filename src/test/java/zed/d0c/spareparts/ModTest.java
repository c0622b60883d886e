package zed.d0c.spareparts;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.SinglePlayerHost;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/**
 * Loads the mod once through the host's loading step, gives each test a fresh server, and drives
 * the mod as the game would. Config changes are undone after each test.
 */
public abstract class ModTest {
    /**
     * Each config value is kept with the value it had just after loading, so restoreConfig can
     * undo setConfig.
     */
    private static final Map<ForgeConfigSpec.ConfigValue<Object>, Object> CONFIG_DEFAULTS = new HashMap<>();

    protected static Block stone;
    protected static Block water;
    protected MinecraftServer server;
    protected ServerWorld world;

    @BeforeAll
    @SuppressWarnings("unchecked")
    static void loadMod() throws Exception {
        // @BeforeAll runs once per test class, but the statics are shared by every subclass. The
        // null check makes the mod load only once.
        if (stone == null) {
            SinglePlayerHost.load();
            // The values are recorded right after loading, before any test can change them.
            for (ForgeConfigSpec.ConfigValue<?> value : config().getSpec().getValues().values()) {
                CONFIG_DEFAULTS.put((ForgeConfigSpec.ConfigValue<Object>) value, value.get());
            }
            stone = gameBlock("stone", new Block(properties()));
            // Water is not solid and reports water as its fluid. FoundationTest relies on both for
            // waterlogging and for the solid-only look.
            water = gameBlock("water", new Block(properties().notSolid()) {
                @Override
                public FluidState func_204507_t(BlockState state) {
                    return Fluids.field_204546_a.func_207204_a(false);
                }
            });
        }
    }

    @BeforeEach
    void startServer() {
        // Each test gets a new server and world, so blocks placed in one test never reach another.
        server = SinglePlayerHost.startServer();
        world = server.func_241755_D_();
    }

    @AfterEach
    void restoreConfig() {
        // Without the Reloading post, Config's static fields would keep the last test's values.
        CONFIG_DEFAULTS.forEach(ForgeConfigSpec.ConfigValue::set);
        FMLJavaModLoadingContext.get().getModEventBus().post(new ModConfig.Reloading(config()));
    }

    protected static ModConfig config() {
        // Index 0 is the COMMON config, the only one SpareParts registers.
        return ModLoadingContext.get().getConfigs().get(0);
    }

    /** Changes a config value as an edit of the file would, and posts the reload. */
    @SuppressWarnings("unchecked")
    protected static void setConfig(String name, Object value) {
        ((ForgeConfigSpec.ConfigValue<Object>) config().getSpec().getValues().get(name)).set(value);
        FMLJavaModLoadingContext.get().getModEventBus().post(new ModConfig.Reloading(config()));
    }

    protected static AbstractBlock.Properties properties() {
        return AbstractBlock.Properties.func_200949_a(Material.field_151594_q, MaterialColor.field_151668_h);
    }

    /** Puts a block of the game or of another mod into the game's registry, as the host holds it. */
    protected static <B extends Block> B gameBlock(String name, B block) {
        // "foundationtest:slab" becomes foundationtest:slab, and "stone" becomes minecraft:stone.
        // Without a colon, indexOf returns -1, so substring(0) keeps the whole name.
        block.setRegistryName(name.contains(":") ? name.split(":")[0] : "minecraft", name.substring(name.indexOf(':') + 1));
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }

    /**
     * Places the block as BlockItem does, clicking the face of clicked at hit: the state for
     * placement, then the position check, then the world. Returns the placed position, or null.
     */
    protected static BlockPos place(World world, Block block, BlockPos clicked, Direction face, Vector3d hit) {
        BlockItemUseContext context = new BlockItemUseContext(world, new BlockRayTraceResult(hit, face, clicked));
        BlockState state = block.func_196258_a(context);
        // A refused state or a failed position check returns null and leaves the world unchanged.
        if (state == null || !state.func_196955_c(world, context.func_195995_a())) {
            return null;
        }
        world.func_175656_a(context.func_195995_a(), state);
        // This is the position next to clicked on the given face, where the block now is.
        return context.func_195995_a();
    }

    /** Places the block clicking the middle of the face. */
    protected static BlockPos place(World world, Block block, BlockPos clicked, Direction face) {
        // For clicked (0,0,0) and face UP, the hit is (0.5, 1.0, 0.5).
        return place(world, block, clicked, face, new Vector3d(clicked.func_177958_n() + 0.5 + face.getXOffset() * 0.5,
                clicked.func_177956_o() + 0.5 + face.getYOffset() * 0.5, clicked.func_177952_p() + 0.5 + face.getZOffset() * 0.5));
    }
}
