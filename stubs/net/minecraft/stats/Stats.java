// Stand-in of Minecraft's class of this name, only what the mod calls: not the game.
package net.minecraft.stats;

import net.minecraft.item.Item;

public class Stats {
	/** ITEM_USED */
	public static final StatType<Item> field_75929_E = new StatType<>();
}
