// Stand-in of Forge's class of this name, only what the mod calls: not Forge.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {
}
