// Stand-in for Forge: the data a baked model reads for one position.
package net.minecraftforge.client.model.data;

public interface IModelData {
    boolean hasProperty(ModelProperty<?> property);

    <T> T getData(ModelProperty<T> property);

    <T> T setData(ModelProperty<T> property, T data);
}
