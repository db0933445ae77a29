// Stand-in for Minecraft.
package net.minecraft.world.phys;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;

public final class Vec3 {
    public static final Vec3 ZERO = new Vec3(0.0D, 0.0D, 0.0D);
    public static final StreamCodec<ByteBuf, Vec3> STREAM_CODEC = new StreamCodec<>() {
        @Override
        public void encode(ByteBuf buffer, Vec3 value) { buffer.writeDouble(value.x).writeDouble(value.y).writeDouble(value.z); }
        @Override
        public Vec3 decode(ByteBuf buffer) { return new Vec3(buffer.readDouble(), buffer.readDouble(), buffer.readDouble()); }
    };

    public final double x;
    public final double y;
    public final double z;

    public Vec3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 add(Vec3 other) { return add(other.x, other.y, other.z); }
    public Vec3 add(double dx, double dy, double dz) { return new Vec3(x + dx, y + dy, z + dz); }
    public Vec3 subtract(Vec3 other) { return add(-other.x, -other.y, -other.z); }
    public Vec3 scale(double factor) { return new Vec3(x * factor, y * factor, z * factor); }
    public Vec3 cross(Vec3 o) { return new Vec3(y * o.z - z * o.y, z * o.x - x * o.z, x * o.y - y * o.x); }
    public double lengthSqr() { return x * x + y * y + z * z; }
    public double length() { return Math.sqrt(lengthSqr()); }
    public Vec3 normalize() { return length() < 1.0E-5D ? ZERO : scale(1.0D / length()); }
    public double distanceToSqr(Vec3 other) { return subtract(other).lengthSqr(); }
    /**
     * Rounds to two decimals here, where Minecraft prints the full values.
     */
    @Override
    public String toString() { return String.format("(%.2f, %.2f, %.2f)", x, y, z); }
}
