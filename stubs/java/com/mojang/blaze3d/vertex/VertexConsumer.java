// Stand-in for Mojang's blaze3d.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    VertexConsumer addVertex(float x, float y, float z);

    VertexConsumer setColor(int red, int green, int blue, int alpha);

    default VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z) {
        // Adds the translation only; Minecraft applies the whole pose matrix.
        return addVertex((float) (pose.translation().x + x), (float) (pose.translation().y + y), (float) (pose.translation().z + z));
    }
}
