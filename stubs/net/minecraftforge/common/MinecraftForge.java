// Stand-in of Forge's class of this name, only what the mod calls: not Forge.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
	/** A new bus for each game the stand-in's loader starts. */
	public static IEventBus EVENT_BUS = new EventBus();
}
