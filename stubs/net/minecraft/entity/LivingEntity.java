// Stand-in of Minecraft's class of this name, only what the mod calls: not the game.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class LivingEntity extends Entity {
	public ItemStack activeItemStack = ItemStack.EMPTY;
	public int activeItemStackUseCount;
	public Hand activeHand = Hand.MAIN_HAND;
	public ItemStack heldItemMainhand = ItemStack.EMPTY;
	/** ticksSinceLastSwing */
	public int field_184617_aD;
	private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<>();

	public LivingEntity(World world) {
		super(world);
	}

	public ItemStack func_184607_cu() {
		return activeItemStack;
	}

	public int func_184605_cv() {
		return activeItemStackUseCount;
	}

	public boolean func_184587_cr() {
		return !activeItemStack.func_190926_b();
	}

	public Hand func_184600_cs() {
		return activeHand;
	}

	public ItemStack func_184614_ca() {
		return heldItemMainhand;
	}

	/** Shows a breaking item; nothing to show off the game. */
	public void func_213334_d(Hand hand) {
	}

	// The stand-in has no ladders and no potion effects.
	public boolean func_70617_f_() {
		return false;
	}

	public boolean func_70644_a(Effect effect) {
		return false;
	}

	/**
	 * Any attribute is created on first request; Minecraft gives null for an unregistered one.
	 */
	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return attributes.computeIfAbsent(attribute, IAttributeInstance::new);
	}
}
