// Stand-in of Minecraft's class of this name, only what the mod calls: not the game.
package net.minecraft.entity.player;

public class PlayerAbilities {
	/** isCreativeMode */
	public boolean field_75098_d;
}
