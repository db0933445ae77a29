/*
 * Draws short-lived laser beams on the client from network payloads. handlePayload records each
 * beam's start, end and arrival time in a shared list. On each custom-geometry pass,
 * onSubmitCustomGeometry drops beams at least 120 ms old and submits each remaining one as two
 * layers: a wide dim sheath and a narrow bright core. Each layer is two crossed, double-sided
 * quads, and its alpha fades with the beam's age. Both entry points touch the list with no
 * synchronization.
 */
package com.brinovan.dehydratorgun.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.brinovan.dehydratorgun.network.LaserBeamPayload;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.SubmitCustomGeometryEvent;

public final class LaserBeamRenderer {
    /**
     * 120,000,000 ns is 120 ms; a beam is removed on the first render pass at or after that age.
     */
    private static final long BEAM_LIFETIME_NANOS = 120_000_000L;
    /**
     * Radii are in blocks and give each quad's half-width, so the outer sheath is 0.11 blocks wide
     * and the core 0.036.
     */
    private static final double OUTER_RADIUS = 0.055D;
    private static final double INNER_RADIUS = 0.018D;

    /**
     * Filled by handlePayload in arrival order and pruned by age on every render pass.
     */
    private static final List<Beam> ACTIVE_BEAMS = new ArrayList<>();

    private LaserBeamRenderer() {
    }

    public static void handlePayload(LaserBeamPayload payload) {
        ACTIVE_BEAMS.add(new Beam(payload.start(), payload.end(), System.nanoTime()));
    }

    public static void onSubmitCustomGeometry(SubmitCustomGeometryEvent event) {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.level == null || ACTIVE_BEAMS.isEmpty()) {
            return;
        }

        long now = System.nanoTime();
        // Pruning happens before the second emptiness check, so a pass where every beam has just
        // expired draws nothing.
        ACTIVE_BEAMS.removeIf(beam -> now - beam.createdAtNanos >= BEAM_LIFETIME_NANOS);
        if (ACTIVE_BEAMS.isEmpty()) {
            return;
        }

        Vec3 cameraPos = minecraft.gameRenderer.mainCamera().position();
        PoseStack poseStack = event.getPoseStack();

        for (Beam beam : ACTIVE_BEAMS) {
            Vec3 delta = beam.end.subtract(beam.start);
            double length = delta.length();
            // Beams shorter than 0.001 blocks are skipped because the next step divides by the
            // length.
            if (length <= 0.001D) {
                continue;
            }

            Vec3 direction = delta.scale(1.0D / length);
            // The reference axis must not be nearly parallel to the beam, or the cross product
            // would be close to zero; a straight-down beam, direction (0,-1,0), has |y| = 1, so it
            // uses the x axis.
            Vec3 reference = Math.abs(direction.y) < 0.95D ? new Vec3(0.0D, 1.0D, 0.0D) : new Vec3(1.0D, 0.0D, 0.0D);
            // sideA and sideB are unit vectors perpendicular to the beam and to each other, so the
            // two quad pairs form a plus-shaped cross-section.
            Vec3 sideA = direction.cross(reference).normalize();
            Vec3 sideB = direction.cross(sideA).normalize();
            // Life falls linearly from 1 to 0 over the lifetime; at an age of 60 ms, life is 0.5,
            // giving outer alpha 65 and inner alpha 122.
            float life = 1.0F - (float) ((now - beam.createdAtNanos) / (double) BEAM_LIFETIME_NANOS);
            life = Math.max(0.0F, Math.min(1.0F, life));
            // The floors of 18 and 45 keep the beam faintly visible right up to its removal.
            int outerAlpha = Math.max(18, (int) (130.0F * life));
            int innerAlpha = Math.max(45, (int) (245.0F * life));

            poseStack.pushPose();
            // Translating to the beam start relative to the camera makes the start the local
            // origin, which is why delta is passed as the far end.
            poseStack.translate(beam.start.x - cameraPos.x, beam.start.y - cameraPos.y, beam.start.z - cameraPos.z);
            // Both layers are emitted in one submission, outer first, with the same pose and side
            // vectors.
            event.getSubmitNodeCollector().submitCustomGeometry(poseStack, RenderTypes.lightning(), (pose, buffer) -> {
                emitCrossedBeam(buffer, pose, delta, sideA, sideB, OUTER_RADIUS, 25, 115, 255, outerAlpha);
                emitCrossedBeam(buffer, pose, delta, sideA, sideB, INNER_RADIUS, 185, 245, 255, innerAlpha);
            });
            poseStack.popPose();
        }
    }

    /**
     * end is the beam vector relative to its start, because the pose is already translated to the
     * start.
     */
    private static void emitCrossedBeam(VertexConsumer buffer, PoseStack.Pose pose, Vec3 end, Vec3 sideA, Vec3 sideB,
                                        double radius, int red, int green, int blue, int alpha) {
        emitDoubleSidedQuad(buffer, pose, end, sideA.scale(radius), red, green, blue, alpha);
        emitDoubleSidedQuad(buffer, pose, end, sideB.scale(radius), red, green, blue, alpha);
    }

    private static void emitDoubleSidedQuad(VertexConsumer buffer, PoseStack.Pose pose, Vec3 end, Vec3 offset,
                                            int red, int green, int blue, int alpha) {
        // The quad runs from start ± offset to end ± offset, so its width is twice the scaled
        // radius.
        Vec3 s0 = offset;
        Vec3 s1 = offset.scale(-1.0D);
        Vec3 e0 = end.add(offset);
        Vec3 e1 = end.subtract(offset);

        vertex(buffer, pose, s0, red, green, blue, alpha);
        vertex(buffer, pose, s1, red, green, blue, alpha);
        vertex(buffer, pose, e1, red, green, blue, alpha);
        vertex(buffer, pose, e0, red, green, blue, alpha);

        // Add the reverse winding as well, so the quad is visible from both sides.
        vertex(buffer, pose, s0, red, green, blue, alpha);
        vertex(buffer, pose, e0, red, green, blue, alpha);
        vertex(buffer, pose, e1, red, green, blue, alpha);
        vertex(buffer, pose, s1, red, green, blue, alpha);
    }

    private static void vertex(VertexConsumer buffer, PoseStack.Pose pose, Vec3 point, int red, int green, int blue, int alpha) {
        buffer.addVertex(pose, (float) point.x, (float) point.y, (float) point.z).setColor(red, green, blue, alpha);
    }

    /**
     * createdAtNanos comes from System.nanoTime and is only compared with later nanoTime readings.
     */
    private record Beam(Vec3 start, Vec3 end, long createdAtNanos) {
    }
}
