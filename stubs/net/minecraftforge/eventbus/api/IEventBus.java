// Stand-in of Forge's class of this name, only what the mod calls: not Forge.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	/** A class registers its static listeners, an object its instance ones; a second call is a no-op. */
	void register(Object target);

	<T extends Event> void addListener(Consumer<T> listener);

	/** Returns whether the event ended cancelled. */
	boolean post(Event event);
}
