// Stand-in for Forge: a key of a baked model's data.
package net.minecraftforge.client.model.data;

public class ModelProperty<T> { }
