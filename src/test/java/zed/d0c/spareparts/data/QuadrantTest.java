/*
 * Checks that Quadrant.byIndex accepts any int, that byOffset picks a quadrant from the signs of
 * two offsets, and that getOpposite gives the diagonal quadrant.
 */
package zed.d0c.spareparts.data;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class QuadrantTest {

    @Test
    void byIndexTakesAnyIntAndOppositesAreDiagonal() {
        // Index 6 and index -1 both map to a quadrant, so byIndex does not reject values that are
        // out of range or negative.
        assertEquals(Quadrant.LOWER_RIGHT, Quadrant.byIndex(6));
        assertEquals(Quadrant.UPPER_RIGHT, Quadrant.byIndex(-1));
        // A positive first offset gives a left quadrant, and a positive second offset gives an
        // upper one.
        assertEquals(Quadrant.UPPER_LEFT, Quadrant.byOffset(0.2, 0.3));
        assertEquals(Quadrant.UPPER_RIGHT, Quadrant.byOffset(-0.2, 0.3));
        assertEquals(Quadrant.LOWER_LEFT, Quadrant.byOffset(0.2, -0.3));
        assertEquals(Quadrant.LOWER_RIGHT, Quadrant.byOffset(-0.2, -0.3));
        assertEquals(Quadrant.LOWER_RIGHT, Quadrant.UPPER_LEFT.getOpposite());
        assertEquals(Quadrant.UPPER_RIGHT, Quadrant.LOWER_LEFT.getOpposite());
    }
}
