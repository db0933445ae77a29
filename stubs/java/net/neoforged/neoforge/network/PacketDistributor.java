// Stand-in for NeoForge's network: a payload sent is encoded, decoded and handed to the client handler of its type.
package net.neoforged.neoforge.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public final class PacketDistributor {
    public static final Map<CustomPacketPayload.Type<?>, StreamCodec<? super ByteBuf, ?>> CODECS = new HashMap<>();
    public static final Map<CustomPacketPayload.Type<?>, IPayloadHandler<?>> CLIENT_HANDLERS = new HashMap<>();
    /** Every payload the client received. */
    public static final List<CustomPacketPayload> RECEIVED = new ArrayList<>();

    private PacketDistributor() {}

    /**
     * The entity is ignored; instead of reaching tracking players over a network, the payload is
     * encoded, decoded and handed once to its client handler with a null context.
     */
    @SuppressWarnings("unchecked")
    public static void sendToPlayersTrackingEntityAndSelf(Entity entity, CustomPacketPayload payload) {
        StreamCodec<ByteBuf, CustomPacketPayload> codec = (StreamCodec<ByteBuf, CustomPacketPayload>) CODECS.get(payload.type());
        ByteBuf buffer = Unpooled.buffer();
        codec.encode(buffer, payload);
        CustomPacketPayload received = codec.decode(buffer);
        RECEIVED.add(received);
        ((IPayloadHandler<CustomPacketPayload>) CLIENT_HANDLERS.get(payload.type())).handle(received, null);
    }
}
