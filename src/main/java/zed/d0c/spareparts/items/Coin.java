/*
 * An item that carries a fixed integer value, set once at construction.
 */
package zed.d0c.spareparts.items;

import net.minecraft.item.Item;

public class Coin extends Item {
    private final int value;

    public Coin(int valueIn, Properties builder) {
        super(builder);
        this.value = valueIn;
    }

    public int getValue() {
        return value;
    }
}
