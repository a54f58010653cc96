// Stand-in of Minecraft's class of this name, only what the mod calls: not the game.
package net.minecraft.entity.passive;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class TameableEntity extends LivingEntity {
	/** Set once tamed. */
	public LivingEntity owner;

	public TameableEntity(World world) {
		super(world);
	}

	public boolean func_70909_n() {
		return owner != null;
	}

	public boolean func_152114_e(LivingEntity entity) {
		return entity == owner;
	}
}
