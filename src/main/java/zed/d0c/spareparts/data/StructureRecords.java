/*
 * Builds a fixed lookup table at class load, keyed by item resource location, giving each key a
 * structure, a search range in chunks and a particle type. The static block runs one EntryBuilder
 * chain per structure, and create() files a LocationData under every item named in that chain, so
 * several items can point at one structure. The public getters read that table; each dereferences
 * the map result, so a key with no entry throws NullPointerException, and hasEntry is the way to
 * test a key first.
 */
package zed.d0c.spareparts.data;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.structure.Structure;

public class StructureRecords {
    private StructureRecords() {}

    /**
     * One entry per item; if two chains named the same item, the later create() would overwrite
     * the earlier one.
     */
    private static final HashMap<ResourceLocation, LocationData> STRUCTURE_RECORD = new HashMap<ResourceLocation, LocationData>();

    static {
        new EntryBuilder("Pillager_Outpost")
                .addItems("white_banner", "black_banner")
                .create();
        new EntryBuilder("Mineshaft")
                .addItems("minecart")
                .create();
        new EntryBuilder("Mansion")
                .addItems("dark_oak_sapling")
                .setChunkRange(2000)
                .create();
        new EntryBuilder("Jungle_Pyramid")
                .addItems("jungle_sapling")
                .create();
        new EntryBuilder("Desert_Pyramid")
                .addItems("purple_terracotta")
                .create();
        new EntryBuilder("Igloo")
                .addItems("snow", "ice", "snow_block")
                .setChunkRange(2000)
                .create();
        new EntryBuilder("Ruined_Portal")
                .addItems("obsidian")
                .create();
        new EntryBuilder("Shipwreck")
                .addItems("water_bucket")
                .create();
        new EntryBuilder("Swamp_Hut")
                .addItems("cauldron")
                .create();
        new EntryBuilder("Stronghold")
                .addItems("blaze_powder")
                .create();
        new EntryBuilder("Monument")
                .addItems("milk_bucket")
                .create();
        new EntryBuilder("Ocean_Ruin")
                .addItems("magma_block")
                .create();
        new EntryBuilder("Fortress")
                .addItems("nether_bricks", "red_nether_bricks", "chiseled_nether_bricks", "cracked_nether_bricks")
                .create();
        new EntryBuilder("EndCity")
                .addItems("end_stone_bricks")
                .setChunkRange(200)
                .create();
        new EntryBuilder("Buried_Treasure")
                .addItems("sand")
                .setChunkRange(10)
                .create();
        new EntryBuilder("Village")
                .addItems("black_wool")
                .create();
        new EntryBuilder("Nether_Fossil")
                .addItems("bone_block")
                .create();
        new EntryBuilder("Bastion_Remnant")
                .addItems("polished_basalt")
                .create();
    }

    /**
     * Immutable value held per item key; its fields are package-private and are read only through
     * the static getters below.
     */
    static class LocationData {
        final Structure<?> structure;
        final int chunkRange;
        final IParticleData particleData;

        protected LocationData(Structure<?> structureIn, int chunkRangeIn, IParticleData particleDataIn) {
            this.structure = structureIn;
            this.chunkRange = chunkRangeIn;
            this.particleData = particleDataIn;
        }
    }

    static class EntryBuilder {
        final Structure<?> structure;
        HashSet<ResourceLocation> itemRLs = new HashSet<ResourceLocation>();
        /**
         * Default used when a chain does not call setChunkRange.
         */
        int chunkRange = 100;
        IParticleData particleData = ParticleTypes.field_197624_q;

        EntryBuilder(String structureName) {
            // The name is lowercased with the root locale before lookup, so "Pillager_Outpost" is
            // looked up as "pillager_outpost".
            this.structure = Structure.field_236365_a_.get(structureName.toLowerCase(Locale.ROOT));
        }

        EntryBuilder addItems(String... itemNames) {
            // Each name becomes a ResourceLocation with no explicit namespace, so it falls in the
            // default minecraft namespace; the set drops repeated names.
            Arrays.stream(itemNames).map(ResourceLocation::new).forEach(r -> this.itemRLs.add(r));
            return this;
        }

        EntryBuilder setChunkRange(int rangeInChunks) {
            this.chunkRange = rangeInChunks;
            return this;
        }

        void create() {
            // Every item in the set gets its own LocationData carrying the same structure, range
            // and particle.
            itemRLs.forEach(r -> STRUCTURE_RECORD.put(r, new LocationData(structure, chunkRange, particleData)));
        }
    }

    public static boolean hasEntry(ResourceLocation itemResourceLocation) {
        return STRUCTURE_RECORD.containsKey(itemResourceLocation);
    }

    public static Structure<?> getStructure(ResourceLocation itemResourceLocation) {
        return STRUCTURE_RECORD.get(itemResourceLocation).structure;
    }

    public static int getChunkRange(ResourceLocation itemResourceLocation) {
        return STRUCTURE_RECORD.get(itemResourceLocation).chunkRange;
    }

    public static IParticleData getParticle(ResourceLocation itemResourceLocation) {
        return STRUCTURE_RECORD.get(itemResourceLocation).particleData;
    }
}
