// Stand-in of Forge's class of this name, only what the mod calls: not Forge.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoader;

public class FMLJavaModLoadingContext {
	private static final FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();

	public static FMLJavaModLoadingContext get() {
		return context;
	}

	/**
	 * Shared by all mods, unlike Forge.
	 */
	public IEventBus getModEventBus() {
		return ModLoader.current.modEventBus;
	}
}
