// Stand-in for Forge: the game registries, holding the vanilla entries the mod names.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;

/**
 * Keeps name-keyed maps holding only the listed vanilla blocks and one item, with no tile
 * entities, unlike Forge, whose registries hold every vanilla entry.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new Registry<>(Block.class);
    public static final IForgeRegistry<Item> ITEMS = new Registry<>(Item.class);
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = new Registry<>((Class) TileEntityType.class);

    static {
        for (Block block : new Block[]{Blocks.field_150350_a, Blocks.field_150488_af, Blocks.field_150335_W, Blocks.field_196580_bH}) {
            BLOCKS.register(block);
        }
        ITEMS.register(Items.field_151164_bB);
    }

    private static class Registry<V extends ForgeRegistryEntry<V>> implements IForgeRegistry<V> {
        private final Class<V> type;
        private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

        Registry(Class<V> type) {
            this.type = type;
        }

        @Override
        public void register(V value) { entries.put(value.getRegistryName(), value); }

        @Override
        public boolean containsKey(ResourceLocation key) { return entries.containsKey(key); }

        @Override
        public V getValue(ResourceLocation key) { return entries.get(key); }

        @Override
        public Collection<V> getValues() { return entries.values(); }

        @Override
        public Class<V> getRegistrySuperType() { return type; }
    }
}
