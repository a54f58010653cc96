// Stand-in of Minecraft's class of this name, only what the mod calls: not the game.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class AbstractArrowEntity extends Entity {
	public AbstractArrowEntity.PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	private double damage = 2.0D;
	public boolean critical;
	public int knockback;
	public double motionX;
	public double motionY;
	public double motionZ;

	public AbstractArrowEntity(World world, LivingEntity shooter) {
		super(world);
		if (shooter instanceof PlayerEntity) {
			field_70251_a = PickupStatus.ALLOWED;
		}
	}

	/** shoot: heads the arrow by pitch and yaw at the given speed, with no spread */
	public void func_184547_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
		// The inaccuracy and shooter arguments are ignored here, unlike the game, which adds
		// random spread and the shooter's motion.
		double x = -Math.sin(Math.toRadians(yaw)) * Math.cos(Math.toRadians(pitch));
		double y = -Math.sin(Math.toRadians(pitch + pitchOffset));
		double z = Math.cos(Math.toRadians(yaw)) * Math.cos(Math.toRadians(pitch));
		double scale = velocity / Math.sqrt(x * x + y * y + z * z);
		motionX = x * scale;
		motionY = y * scale;
		motionZ = z * scale;
		field_70125_A = pitch;
		field_70177_z = yaw;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double func_70242_d() {
		return damage;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public void func_70240_a(int knockback) {
		this.knockback = knockback;
	}

	public enum PickupStatus { DISALLOWED, ALLOWED, CREATIVE_ONLY }
}
