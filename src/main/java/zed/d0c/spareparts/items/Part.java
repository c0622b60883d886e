/*
 * A plain item type with nothing added to Item; PaperFragment extends it.
 */
package zed.d0c.spareparts.items;

import net.minecraft.item.Item;

public class Part extends Item {
    public Part(Properties builder) {
        super(builder);
    }
}
