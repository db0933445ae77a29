// Stand-in for NeoForge: posted on the game bus as a server starts.
package net.neoforged.neoforge.event.server;

import net.neoforged.bus.api.Event;

public final class ServerAboutToStartEvent extends Event {
}
