/*
 * Carries the two end points of one fired beam from the server to the client. TYPE names the
 * packet with the mod id and the path laser_beam. STREAM_CODEC writes start and then end, and
 * reads them back in the same order into the record.
 */
package com.brinovan.dehydratorgun.network;

import com.brinovan.dehydratorgun.BrinovanDehydratorGun;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.phys.Vec3;

/**
 * A fired beam, sent from the server to the clients that draw it.
 */
public record LaserBeamPayload(Vec3 start, Vec3 end) implements CustomPacketPayload {
    public static final Type<LaserBeamPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath(BrinovanDehydratorGun.MOD_ID, "laser_beam"));
    public static final StreamCodec<ByteBuf, LaserBeamPayload> STREAM_CODEC = StreamCodec.composite(
            Vec3.STREAM_CODEC, LaserBeamPayload::start,
            Vec3.STREAM_CODEC, LaserBeamPayload::end,
            LaserBeamPayload::new
    );

    @Override
    public Type<LaserBeamPayload> type() {
        return TYPE;
    }
}
