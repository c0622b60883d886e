/*
 * Gives each of the four corners of a square a fixed index and 0/1 column and row bits, and
 * serializes each by its lowercase name. Lookups go by index, wrapping around, or by the signs of
 * an x/y offset. The opposite corner is found by adding two to the index.
 */
package zed.d0c.spareparts.data;

import javax.annotation.Nonnull;

import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.MathHelper;

public enum Quadrant implements IStringSerializable {
    UPPER_LEFT(0, "upper_left", 0, 1),
    UPPER_RIGHT(1, "upper_right", 1, 1),
    LOWER_RIGHT(2, "lower_right", 1, 0),
    LOWER_LEFT(3, "lower_left", 0, 0)
    ;

    private final int index, left2right, lower2upper;
    private final String name;

    Quadrant(int index, String name, int left2right, int lower2upper) {
        this.index = index;
        this.name = name;
        this.left2right = left2right;
        this.lower2upper = lower2upper;
    }

    public int getLeft2right() {
        return left2right;
    }

    public int getLower2upper() {
        return lower2upper;
    }

    private static final Quadrant[] VALUES_BY_INDEX = values();

    public static Quadrant byIndex(int index) {
        // The remainder is taken before the absolute value, so 5 gives 1 and -1 also gives 1, both
        // UPPER_RIGHT.
        return VALUES_BY_INDEX[MathHelper.func_76130_a(index % VALUES_BY_INDEX.length)];
    }

    public static Quadrant byOffset(double x, double y) {
        // The sign of y picks row 0 or 2, and one is added when x and y differ in sign; for
        // example x=1, y=-1 gives 2+1=3, LOWER_LEFT, and a zero x or y never adds one.
        return VALUES_BY_INDEX[(y > 0 ? 0 : 2) + (x * y < 0 ? 1 : 0)];
    }

    public Quadrant getOpposite() {
        // Adding half the count, two, wraps through byIndex; for example LOWER_RIGHT (2) gives
        // 4%4=0, UPPER_LEFT.
        return byIndex(index + VALUES_BY_INDEX.length / 2);
    }

    @Override
    public String toString() {
        return this.name;
    }

    @Nonnull
    @Override
    public String func_176610_l() {
        return this.name;
    }
}
