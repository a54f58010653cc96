// Stand-in of Forge's class of this name, only what the mod calls: not Forge.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	private static final ModLoadingContext context = new ModLoadingContext();

	public static ModLoadingContext get() {
		return context;
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		// Forge also builds a ModConfig here; this keeps the spec only.
		ModLoader.current.configs.put(type, spec);
	}
}
