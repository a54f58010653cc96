// Stand-in of Minecraft's class of this name, only what the mod calls: not the game.
package net.minecraft.item;

public class ItemGroup {
	/** COMBAT, FOOD, MISC, MATERIALS */
	public static final ItemGroup field_78037_j = new ItemGroup();
	public static final ItemGroup field_78039_h = new ItemGroup();
	public static final ItemGroup field_78026_f = new ItemGroup();
	public static final ItemGroup field_78035_l = new ItemGroup();
}
