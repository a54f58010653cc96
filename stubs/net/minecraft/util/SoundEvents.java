// Stand-in of Minecraft's class of this name, only what the mod calls: not the game.
package net.minecraft.util;

public class SoundEvents {
	public static final SoundEvent field_187737_v = new SoundEvent(new ResourceLocation("entity.arrow.shoot"));
}
