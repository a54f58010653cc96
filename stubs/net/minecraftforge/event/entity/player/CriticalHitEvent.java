// Stand-in of Forge's class of this name, only what the mod calls: not Forge.
package net.minecraftforge.event.entity.player;

import net.minecraftforge.eventbus.api.Event;

public class CriticalHitEvent extends Event {
}
