// Stand-in of Minecraft's class of this name, only what the mod calls: not the game.
package net.minecraft.item;

import net.minecraft.entity.projectile.AbstractArrowEntity;

/** The vanilla release is not rebuilt here. */
public class BowItem extends Item {
	public BowItem(Item.Properties builder) {
		// The game's pull properties are not added.
		super(builder);
	}

	/** getArrowVelocity: full power at a charge of 20 */
	public static float func_185059_b(int charge) {
		float f = (float) charge / 20.0F;
		f = (f * f + f * 2.0F) / 3.0F;
		return f > 1.0F ? 1.0F : f;
	}

	public AbstractArrowEntity customeArrow(AbstractArrowEntity arrow) {
		return arrow;
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		return 72000;
	}
}
