// Stand-in of Forge's class of this name, only what the mod calls: not Forge.
package net.minecraftforge.eventbus.api;

public class Event {
	private boolean canceled;

	public void setCanceled(boolean cancel) {
		// Forge throws here for events not marked cancelable.
		canceled = cancel;
	}

	public boolean isCanceled() {
		return canceled;
	}
}
