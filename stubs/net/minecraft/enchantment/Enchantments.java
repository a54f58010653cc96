// Stand-in of Minecraft's class of this name, only what the mod calls: not the game.
package net.minecraft.enchantment;

public class Enchantments {
	/** INFINITY, POWER, PUNCH, FLAME */
	public static final Enchantment field_185312_x = new Enchantment();
	public static final Enchantment field_185309_u = new Enchantment();
	public static final Enchantment field_185310_v = new Enchantment();
	public static final Enchantment field_185311_w = new Enchantment();
}
