// Stand-in of Forge's class of this name, only what the mod calls: not Forge.
package net.minecraftforge.event;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ForgeEventFactory {
	/** No listener cancels or changes the release here: the charge comes back as it is. */
	public static int onArrowLoose(ItemStack bow, World world, PlayerEntity player, int charge, boolean hasAmmo) {
		return charge;
	}
}
