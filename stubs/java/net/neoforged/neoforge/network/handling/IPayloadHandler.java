// Stand-in for NeoForge: handles a received payload (the stand-in gives no connection context).
package net.neoforged.neoforge.network.handling;

public interface IPayloadHandler<T> {
    void handle(T payload, Object context);
}
