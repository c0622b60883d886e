// Stand-in for Forge: a registry entry that exists once its registry event has fired.
package net.minecraftforge.fml;

import java.util.Objects;

import net.minecraft.util.ResourceLocation;

public final class RegistryObject<T> {
    private final ResourceLocation name;
    private T value;

    public RegistryObject(ResourceLocation name) {
        this.name = name;
    }

    public T get() { return Objects.requireNonNull(value, () -> "Registry Object not present: " + name); }

    public void updateReference(T registered) { this.value = registered; }

    public ResourceLocation getId() { return name; }
}
