// Stand-in of Minecraft's class of this name, only what the mod calls: not the game.
package net.minecraft.util.math;

public class MathHelper {
	public static double func_151237_a(double value, double min, double max) {
		return value < min ? min : value > max ? max : value;
	}
}
