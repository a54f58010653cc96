// Stand-in of Minecraft's class of this name, only what the mod calls: not the game.
package net.minecraft.entity.passive;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class TameableEntity extends LivingEntity {
	public boolean tamed;
	/** The owner while in the world, else null: a tamed pet's owner may be offline. */
	public LivingEntity owner;

	public TameableEntity(World world) {
		super(world);
	}

	public boolean func_70909_n() {
		return tamed;
	}

	public boolean func_152114_e(LivingEntity entity) {
		return entity == owner;
	}
}
