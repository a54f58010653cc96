// Stand-in of Minecraft's class of this name, only what the mod calls: not the game.
package net.minecraft.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public interface IItemPropertyGetter {
	float func_185085_a(ItemStack stack, World world, LivingEntity entity);
}
