// Stand-in of Minecraft's class of this name, only what the mod calls: not the game.
package net.minecraft.entity.monster;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class CreeperEntity extends LivingEntity {
	public CreeperEntity(World world) {
		super(world);
	}
}
