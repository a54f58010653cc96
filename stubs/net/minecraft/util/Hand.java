// Stand-in of Minecraft's class of this name, only what the mod calls: not the game.
package net.minecraft.util;

public enum Hand { MAIN_HAND }
