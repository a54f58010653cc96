// Stand-in of Minecraft's class of this name, only what the mod calls: not the game.
package net.minecraft.item;

public class Items {
	/** ARROW, SPECTRAL_ARROW, TIPPED_ARROW, REDSTONE */
	public static final Item field_151032_g = new ArrowItem(new Item.Properties());
	/**
	 * ArrowItem subclasses in the game.
	 */
	public static final Item field_185166_h = new ArrowItem(new Item.Properties());
	public static final Item field_185167_i = new ArrowItem(new Item.Properties());
	public static final Item field_151137_ax = new Item(new Item.Properties());
}
