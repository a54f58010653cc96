// Stand-in of Minecraft's class of this name, only what the mod calls: not the game.
package net.minecraft.block;

public class Blocks {
	public static final Block field_150350_a = new Block();
	public static final Block field_150383_bp = new CauldronBlock();
}
