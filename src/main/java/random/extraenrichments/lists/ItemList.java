/*
 * Holds one static reference per mod item, null until assigned; the load test expects each field
 * to be the very object registered under the field's own name, so renaming a field changes the
 * expected registry name.
 */
package random.extraenrichments.lists;

import net.minecraft.item.Item;

public class ItemList {

	public static Item bone_bow;
	public static Item bamboo_bow;
	public static Item moradite_bow;
	public static Item blaze_bow;
	public static Item prismarine_bow;
	
	public static Item sweet_berry_jam;
	public static Item berry_jam_bread;
	public static Item sweet_berry_pie;
	
	public static Item caramel;
	public static Item candied_melon_slice;
	public static Item candied_apple;
	public static Item berry_candy;
	
	public static Item sushi;
	
	public static Item pumpkin_record;
	public static Item sweden_record;
	
	public static Item redstone_paste;
	public static Item redstone_paste_bottle;
	public static Item redstone_extract;
	public static Item moradite_ingot;
	
}
