// Stand-in of Minecraft's class of this name, only what the mod calls: not the game.
package net.minecraft.item;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.world.World;

public class ArrowItem extends Item {
	public ArrowItem(Item.Properties builder) {
		super(builder);
	}

	/** createArrow */
	public AbstractArrowEntity func_200887_a(World world, ItemStack stack, LivingEntity shooter) {
		return new AbstractArrowEntity(world, shooter);
	}

	/** Infinity spares plain arrows only. */
	public boolean isInfinite(ItemStack stack, ItemStack bow, PlayerEntity player) {
		// Forge tests for exact class ArrowItem instead.
		return EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, bow) > 0 && this == Items.field_151032_g;
	}
}
