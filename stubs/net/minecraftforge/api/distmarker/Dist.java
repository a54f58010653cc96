// Stand-in of Forge's class of this name, only what the mod calls: not Forge.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
