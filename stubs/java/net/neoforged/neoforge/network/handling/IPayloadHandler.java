// Stand-in for NeoForge.
package net.neoforged.neoforge.network.handling;

public interface IPayloadHandler<T> {
    void handle(T payload, Object context);
}
