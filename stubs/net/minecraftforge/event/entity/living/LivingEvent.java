// Stand-in of Forge's class of this name, only what the mod calls: not Forge.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraftforge.eventbus.api.Event;

/** Here every living event is one of damage, so its source is kept on this base. */
public class LivingEvent extends Event {
	private final LivingEntity entity;
	private final DamageSource source;

	public LivingEvent(LivingEntity entity, DamageSource source) {
		this.entity = entity;
		this.source = source;
	}

	public Entity getEntity() {
		return entity;
	}

	public DamageSource getSource() {
		return source;
	}
}
