// Stand-in of Minecraft's class of this name, only what the mod calls: not the game.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
	/** ATTACK_DAMAGE and ATTACK_SPEED, with a player's base values */
	public static final IAttribute field_111264_e = new IAttribute(1.0D);
	public static final IAttribute field_188790_f = new IAttribute(4.0D);
}
