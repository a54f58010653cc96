// Stand-in of Minecraft's class of this name, only what the mod calls: not the game.
package net.minecraft.item;

import net.minecraft.util.SoundEvent;

public class MusicDiscItem extends Item {
	public final int comparatorValue;
	public final SoundEvent sound;

	public MusicDiscItem(int comparatorValue, SoundEvent sound, Item.Properties builder) {
		super(builder);
		this.comparatorValue = comparatorValue;
		this.sound = sound;
	}
}
