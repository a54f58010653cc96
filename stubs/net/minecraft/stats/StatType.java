// Stand-in of Minecraft's class of this name, only what the mod calls: not the game.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

public class StatType<T> {
	private final Map<T, Stat<T>> stats = new HashMap<>();

	/** get: one stat for each value */
	public Stat<T> func_199076_b(T value) {
		return stats.computeIfAbsent(value, key -> new Stat<>());
	}
}
