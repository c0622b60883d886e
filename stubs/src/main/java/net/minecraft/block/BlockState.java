// Stand-in for Minecraft: one state of a block, its block and its property values.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.fluid.FluidState;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block func_177230_c() { return block; }

    public Map<Property<?>, Comparable<?>> getValues() { return values; }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        }
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return block.func_176194_O().getState(changed);
    }

    public boolean func_196955_c(IWorldReader world, BlockPos pos) { return block.func_196260_a(this, world, pos); }

    public VoxelShape func_215700_a(IBlockReader world, BlockPos pos, ISelectionContext context) {
        return block.func_220053_a(this, world, pos, context);
    }

    public VoxelShape func_196954_c(IBlockReader world, BlockPos pos) {
        return func_215700_a(world, pos, ISelectionContext.func_216377_a());
    }

    public VoxelShape func_196952_d(IBlockReader world, BlockPos pos) { return func_196954_c(world, pos); }

    /**
     * Empty here, while the game's block state passes this call on to its block's own handler, so
     * no block reacts when it is added.
     */
    public void func_215705_a(World world, BlockPos pos, BlockState oldState, boolean isMoving) { }

    public boolean func_200132_m() { return block.getProperties().solid; }

    public FluidState getFluidState() { return block.func_204507_t(this); }

    @Override
    public String toString() { return block.getRegistryName() + values.toString(); }
}
