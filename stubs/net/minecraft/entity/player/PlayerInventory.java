// Stand-in of Minecraft's class of this name, only what the mod calls: not the game.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
	/** mainInventory */
	public final List<ItemStack> field_70462_a = new ArrayList<>();

	/** deleteStack */
	public void func_184437_d(ItemStack stack) {
		field_70462_a.removeIf(each -> each == stack);
	}
}
