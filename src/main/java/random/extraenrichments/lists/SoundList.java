/*
 * Holds the two disc sound events, each null until assigned.
 */
package random.extraenrichments.lists;

import net.minecraft.util.SoundEvent;

public class SoundList {

	public static SoundEvent pumpkin;
	public static SoundEvent sweden_remix;
	
}
