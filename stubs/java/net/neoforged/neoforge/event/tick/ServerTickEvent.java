// Stand-in for NeoForge.
package net.neoforged.neoforge.event.tick;

import net.neoforged.bus.api.Event;

public abstract class ServerTickEvent extends Event {
    /**
     * Unlike NeoForge, holds no server.
     */
    public static final class Post extends ServerTickEvent {
    }
}
