// Stand-in for Forge: something that is put into a game registry under a name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(String namespace, String path) {
        // A second call renames the entry here, while Forge throws once a name is set.
        this.registryName = new ResourceLocation(namespace, path);
        return (V) this;
    }

    public final ResourceLocation getRegistryName() { return registryName; }
}
