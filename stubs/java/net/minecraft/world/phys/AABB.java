// Stand-in for Minecraft.
package net.minecraft.world.phys;

import java.util.Optional;

public record AABB(Vec3 min, Vec3 max) {
    public AABB(double x0, double y0, double z0, double x1, double y1, double z1) {
        this(new Vec3(Math.min(x0, x1), Math.min(y0, y1), Math.min(z0, z1)), new Vec3(Math.max(x0, x1), Math.max(y0, y1), Math.max(z0, z1)));
    }

    public AABB inflate(double d) { return new AABB(min.add(-d, -d, -d), max.add(d, d, d)); }
    public AABB expandTowards(Vec3 v) { return new AABB(min.add(Math.min(0, v.x), Math.min(0, v.y), Math.min(0, v.z)), max.add(Math.max(0, v.x), Math.max(0, v.y), Math.max(0, v.z))); }

    public boolean intersects(AABB o) {
        return min.x < o.max.x && max.x > o.min.x && min.y < o.max.y && max.y > o.min.y && min.z < o.max.z && max.z > o.min.z;
    }

    /** The point where the segment from..to enters the box; empty when it misses or starts inside. */
    public Optional<Vec3> clip(Vec3 from, Vec3 to) {
        double[] origin = {from.x, from.y, from.z};
        double[] delta = {to.x - from.x, to.y - from.y, to.z - from.z};
        double[] low = {min.x, min.y, min.z};
        double[] high = {max.x, max.y, max.z};
        double enter = Double.NEGATIVE_INFINITY;
        double exit = Double.POSITIVE_INFINITY;
        for (int axis = 0; axis < 3; axis++) {
            if (delta[axis] == 0.0D && (origin[axis] < low[axis] || origin[axis] > high[axis])) {
                return Optional.empty();
            } else if (delta[axis] != 0.0D) {
                double t1 = (low[axis] - origin[axis]) / delta[axis];
                double t2 = (high[axis] - origin[axis]) / delta[axis];
                enter = Math.max(enter, Math.min(t1, t2));
                exit = Math.min(exit, Math.max(t1, t2));
            }
        }
        return enter > exit || enter < 0.0D || enter > 1.0D ? Optional.empty() : Optional.of(from.add(to.subtract(from).scale(enter)));
    }
}
