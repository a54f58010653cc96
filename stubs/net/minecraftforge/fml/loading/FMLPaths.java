// Stand-in of Forge's class of this name, only what the mod calls: not Forge.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

import net.minecraftforge.fml.ModLoader;

public enum FMLPaths {
	CONFIGDIR;

	public Path get() {
		return ModLoader.current.gameDir.resolve("config");
	}
}
