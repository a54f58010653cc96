// Stand-in of Minecraft's class of this name, only what the mod calls: not the game.
package net.minecraft.item;

public class Foods {
	public static final Food field_221431_g = new Food();
	public static final Food field_221448_x = new Food();
	public static final Food field_221416_D = new Food();
	public static final Food field_221442_r = new Food();
	public static final Food field_221430_f = new Food();
	public static final Food field_221435_k = new Food();
}
