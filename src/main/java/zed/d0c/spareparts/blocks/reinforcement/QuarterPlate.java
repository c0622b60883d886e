/*
 * A one-pixel plate covering one quarter of a face. The mounting face comes from FACING and the
 * quarter from QUADRANT, both properties supplied by QuadrantBlock. The shape is an 8 by 8 square
 * placed on the face by the quadrant's left-to-right and lower-to-upper values.
 */
package zed.d0c.spareparts.blocks.reinforcement;

import javax.annotation.Nonnull;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

import zed.d0c.spareparts.blocks.QuadrantBlock;
import zed.d0c.spareparts.data.Quadrant;

public class QuarterPlate extends QuadrantBlock {

    public QuarterPlate(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    @Nonnull
    public VoxelShape func_220053_a(BlockState state, @Nonnull IBlockReader worldIn, @Nonnull BlockPos pos, @Nonnull ISelectionContext context) {
        Quadrant quadrant = state.func_177229_b(QUADRANT);

        // Each case multiplies those values by 8 to choose a half of the face along each axis. For
        // UP with left2right 1 and lower2upper 0, the square spans x 8–16 and z 0–8 at y 15–16.
        // DOWN, SOUTH and WEST compute the left-to-right span from the far edge, as 16 - 8·l to
        // 8·(1 - l), which mirrors the quadrant on those faces.
        switch(state.func_177229_b(FACING)) {
            case DOWN:
                return Block.func_208617_a(16-8*quadrant.getLeft2right(),    0, 8*(quadrant.getLower2upper()),
                        8*(1-quadrant.getLeft2right()), 1, 8*(1+quadrant.getLower2upper()));
            case UP:
                return Block.func_208617_a(8*quadrant.getLeft2right(), 15,    8*quadrant.getLower2upper(),
                        8*(1+quadrant.getLeft2right()), 16,8*(1+quadrant.getLower2upper()));
            case NORTH:
                return Block.func_208617_a(8*quadrant.getLeft2right(), 8*quadrant.getLower2upper(), 0,
                        8*(1+quadrant.getLeft2right()),8*(1+quadrant.getLower2upper()),1);
            case SOUTH:
                return Block.func_208617_a(16-8*quadrant.getLeft2right(), 8*quadrant.getLower2upper(),  15,
                        8*(1-quadrant.getLeft2right()),8*(1+quadrant.getLower2upper()), 16);
            case WEST:
                return Block.func_208617_a(0,  8*quadrant.getLower2upper(), 16-8*quadrant.getLeft2right(),
                        1, 8*(1+quadrant.getLower2upper()),8*(1-quadrant.getLeft2right()));
            case EAST:
                return Block.func_208617_a(15,  8*quadrant.getLower2upper(), 8*quadrant.getLeft2right(),
                        16, 8*(1+quadrant.getLower2upper()),8*(1+quadrant.getLeft2right()));
            // Unreached for the six Direction values, all of which are handled above.
            default:
                throw new IllegalStateException("Unexpected value: " + state.func_177229_b(FACING));
        }
    }
}
