// Stand-in of Minecraft's class of this name, only what the mod calls: not the game.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public float field_70125_A;
	public float field_70177_z;
	public int field_70172_ad;
	public float field_70143_R;
	public boolean field_70122_E;
	/** Ticks left burning. */
	public int fire;
	public boolean noGravity;

	public Entity(World world) {
		field_70170_p = world;
	}

	// The stand-in has no sprinting, water or riding.
	public boolean func_70051_ag() {
		return false;
	}

	public boolean func_70090_H() {
		return false;
	}

	public boolean func_184218_aH() {
		return false;
	}

	public void func_70015_d(int seconds) {
		fire = seconds * 20;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}
}
