// Stand-in for Forge's loader and Minecraft's single player: loads the mod named in mods.toml and drives it with events.
package net.minecraftforge.fml.loading;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockModelShapes;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.model.CubeModel;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartedEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.registries.ForgeRegistries;

public final class SinglePlayerHost {
    private static String modId;

    /** Loads the mod once per JVM, as Forge does on the client, and returns its id. */
    public static synchronized String load() throws Exception {
        if (modId != null) {
            return modId;
        }
        Path toml = Paths.get(SinglePlayerHost.class.getClassLoader().getResource("META-INF/mods.toml").toURI());
        Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(Files.readAllBytes(toml), StandardCharsets.UTF_8));
        if (!id.find()) {
            throw new IllegalStateException("mods.toml names no modId");
        }
        List<Class<?>> classes = classesUnder(toml.getParent().getParent());
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Subscribers are registered before the @Mod class is constructed here, while Forge
        // constructs the mod instance first and then registers its @EventBusSubscriber classes.
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // A subscriber that leaves modid empty is skipped here, while Forge treats an omitted
            // modid as the mod being loaded.
            if (subscriber != null && subscriber.modid().equals(id.group(1)) && Arrays.asList(subscriber.value()).contains(FMLEnvironment.dist)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(id.group(1))) {
                type.getConstructor().newInstance();
            }
        }
        // Only these three registries get an event here; Forge posts one for every registry.
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.TILE_ENTITIES));
        // Every config, SERVER ones included, gets Loading here, while Forge loads SERVER configs
        // only when a server starts, from the world's folder.
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            modBus.post(new ModConfig.Loading(config));
        }
        // No FMLCommonSetupEvent is posted before this, as Forge does.
        modBus.post(new FMLClientSetupEvent());
        bake(cubeModels());
        modId = id.group(1);
        return modId;
    }

    private static List<Class<?>> classesUnder(Path root) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).collect(Collectors.toList())) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, SinglePlayerHost.class.getClassLoader()));
            }
        }
        return classes;
    }

    /** A model registry holding a plain cube model for every state of every registered block. */
    public static Map<ResourceLocation, IBakedModel> cubeModels() {
        Map<ResourceLocation, IBakedModel> registry = new HashMap<>();
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            CubeModel model = new CubeModel(new TextureAtlasSprite(block.getRegistryName().toString()));
            for (BlockState state : block.func_176194_O().func_177619_a()) {
                registry.put(BlockModelShapes.func_209554_c(state), model);
            }
        }
        return registry;
    }

    /** Posts the bake event over the registry, which the block renderer then answers from. */
    public static void bake(Map<ResourceLocation, IBakedModel> registry) {
        FMLJavaModLoadingContext.get().getModEventBus().post(new ModelBakeEvent(registry));
        Minecraft.func_71410_x().func_175602_ab().setModelRegistry(registry);
    }

    /** Starts an integrated server with a fresh overworld and tells the mods it has started. */
    public static MinecraftServer startServer() {
        MinecraftServer server = new MinecraftServer();
        ServerLifecycleHooks.setCurrentServer(server);
        // Only the started event is posted here; Forge posts FMLServerAboutToStartEvent and
        // FMLServerStartingEvent before it.
        MinecraftForge.EVENT_BUS.post(new FMLServerStartedEvent(server));
        return server;
    }

    /** Lets the player join the started server and tells the mods. */
    public static ServerPlayerEntity joinServer(ServerPlayerEntity player) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public static void main(String[] args) throws Exception {
        String id = load();
        startServer();
        joinServer(new ServerPlayerEntity());
        print("blocks", names(ForgeRegistries.BLOCKS.getValues().stream().map(Block::getRegistryName), id));
        print("items", names(ForgeRegistries.ITEMS.getValues().stream().map(item -> item.getRegistryName()), id));
        print("tile entity types", names(ForgeRegistries.TILE_ENTITIES.getValues().stream().map(type -> type.getRegistryName()), id));
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            print("config " + config.getFileName(), config.getSpec().getValues().entrySet().stream()
                    .map(value -> value.getKey() + " = " + value.getValue().get()).collect(Collectors.toList()));
        }
        Map<String, Integer> wrapped = new TreeMap<>();
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            for (BlockState state : block.func_176194_O().func_177619_a()) {
                IBakedModel model = Minecraft.func_71410_x().func_175602_ab().func_184389_a(state);
                if (!(model instanceof CubeModel)) {
                    wrapped.merge(block.getRegistryName() + " -> " + model.getClass().getSimpleName(), 1, Integer::sum);
                }
            }
        }
        print("wrapped models (states)", wrapped.entrySet().stream().map(entry -> entry.getKey() + " x" + entry.getValue()).collect(Collectors.toList()));
        print("render layers", ForgeRegistries.BLOCKS.getValues().stream().filter(block -> RenderTypeLookup.getRenderLayer(block) != null)
                .map(block -> block.getRegistryName() + " = " + RenderTypeLookup.getRenderLayer(block)).collect(Collectors.toList()));
    }

    private static List<String> names(Stream<ResourceLocation> names, String namespace) {
        return names.filter(name -> name.getNamespace().equals(namespace)).map(ResourceLocation::toString).collect(Collectors.toList());
    }

    private static void print(String heading, List<String> lines) {
        System.out.println(heading + ":");
        lines.forEach(line -> System.out.println("  " + line));
    }
}
