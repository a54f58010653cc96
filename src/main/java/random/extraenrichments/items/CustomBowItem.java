/*
 * Bow item whose only change from BowItem is that func_77626_a returns the fixed value 72000 for
 * every stack.
 */
package random.extraenrichments.items;

import net.minecraft.item.BowItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class CustomBowItem extends BowItem{
	public CustomBowItem(Item.Properties builder) {
		super(builder);
	}
	
	@Override
	public int func_77626_a(ItemStack stack) {
		return 72000;
	}
}
