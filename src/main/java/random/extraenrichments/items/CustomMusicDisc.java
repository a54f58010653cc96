/*
 * Music disc item that passes its comparator value, sound and properties straight to MusicDiscItem
 * and adds nothing else.
 */
package random.extraenrichments.items;

import net.minecraft.item.Item;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.util.SoundEvent;

public class CustomMusicDisc extends MusicDiscItem{

	public CustomMusicDisc(int comparatorValueIn, SoundEvent soundIn, Item.Properties builder) {
		super(comparatorValueIn, soundIn, builder);
	}
	
}
