/*
 * Declares the five COMMON options in a ForgeConfigSpec that is built once, in the static block.
 * Their values are mirrored into plain public static fields, which the rest of the mod reads. The
 * mod bus calls onLoad and onReload, and both run bake. bake copies the four booleans and rebuilds
 * the foundation alternates map from the string list. Until the first load, the fields hold their
 * initial values.
 */
package zed.d0c.spareparts.setup;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The COMMON config, spareparts-common.toml. The static fields hold the values that were last
 * loaded, for the code that reads them.
 */
public class Config {

    private static final ForgeConfigSpec.BooleanValue DEFAULT_CORINTHIAN_RECIPES;
    private static final ForgeConfigSpec.BooleanValue TOGETHER_THEY_KNOW;
    private static final ForgeConfigSpec.BooleanValue FOUNDATION_LIMITED_TO_SOLID;
    private static final ForgeConfigSpec.BooleanValue FOUNDATION_SMART_SUBSTITUTES;
    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> FOUNDATION_ALTERNATES;
    public static final ForgeConfigSpec COMMON_SPEC;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        DEFAULT_CORINTHIAN_RECIPES = builder.comment("Load the default Corinthian recipes")
                .define("defaultCorinthianRecipes", true);
        TOGETHER_THEY_KNOW = builder.comment("A full set of paper fragments opens the book they belong to")
                .define("togetherTheyKnow", true);
        FOUNDATION_LIMITED_TO_SOLID = builder.comment("Foundations under a block that is not solid look like the reinforcement block")
                .define("foundationLimitedToSolid", true);
        FOUNDATION_SMART_SUBSTITUTES = builder.comment("Foundations under a slab, wall or stairs look like the full block")
                .define("foundationSmartSubstitutes", true);
        FOUNDATION_ALTERNATES = builder.comment("Foundations under the first block look like the second: \"namespace:block=namespace:block\"")
                .defineList("foundationAlternates", Collections.emptyList(), entry -> entry instanceof String);
        COMMON_SPEC = builder.build();
    }

    /**
     * These start at the defined defaults, so code that reads them before the first load sees the
     * same values the file would give.
     */
    public static boolean defaultCorinthianRecipes = true;
    public static boolean togetherTheyKnow = true;
    public static boolean foundationLimitedToSolid = true;
    public static boolean foundationSmartSubstitutes = true;
    public static Map<Block, BlockState> foundationAlternates = new HashMap<>();

    @SubscribeEvent
    public static void onLoad(final ModConfig.Loading event) {
        bake();
    }

    @SubscribeEvent
    public static void onReload(final ModConfig.Reloading event) {
        bake();
    }

    private static void bake() {
        defaultCorinthianRecipes = DEFAULT_CORINTHIAN_RECIPES.get();
        togetherTheyKnow = TOGETHER_THEY_KNOW.get();
        foundationLimitedToSolid = FOUNDATION_LIMITED_TO_SOLID.get();
        foundationSmartSubstitutes = FOUNDATION_SMART_SUBSTITUTES.get();

        // An entry without "=" or naming a block that is not registered is skipped.
        Map<Block, BlockState> alternates = new HashMap<>();
        for (String entry : FOUNDATION_ALTERNATES.get()) {
            // A limit of 2 splits at the first "=" only: "minecraft:stone=minecraft:dirt" gives
            // minecraft:stone and minecraft:dirt.
            String[] names = entry.split("=", 2);
            if (names.length == 2) {
                ResourceLocation from = new ResourceLocation(names[0]);
                ResourceLocation to = new ResourceLocation(names[1]);
                if (ForgeRegistries.BLOCKS.containsKey(from) && ForgeRegistries.BLOCKS.containsKey(to)) {
                    // The first block maps to the second block's default state; if two entries
                    // name the same first block, the later one wins.
                    alternates.put(ForgeRegistries.BLOCKS.getValue(from), ForgeRegistries.BLOCKS.getValue(to).func_176223_P());
                }
            }
        }
        // Built in a local map and swapped in by one assignment, so readers see either the old map
        // or the new one, never a half-filled one.
        foundationAlternates = alternates;
    }
}
