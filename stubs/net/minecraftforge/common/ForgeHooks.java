// Stand-in of Forge's class of this name, only what the mod calls: not Forge.
package net.minecraftforge.common;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.player.CriticalHitEvent;

public class ForgeHooks {
	/** No listener changes the outcome here: an event for a vanilla critical hit, else null. */
	public static CriticalHitEvent getCriticalHit(PlayerEntity player, Entity target, boolean vanillaCritical, float damageModifier) {
		return vanillaCritical ? new CriticalHitEvent() : null;
	}
}
