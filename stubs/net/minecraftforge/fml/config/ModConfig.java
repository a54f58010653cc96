// Stand-in of Forge's class of this name, only what the mod calls: not Forge.
package net.minecraftforge.fml.config;

public class ModConfig {
	public enum Type { CLIENT, SERVER }
}
