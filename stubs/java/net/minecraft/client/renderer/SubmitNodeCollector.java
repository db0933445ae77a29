// Stand-in for Minecraft: takes submitted geometry at once and records each vertex with its colour.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;


public final class SubmitNodeCollector implements VertexConsumer {
    /** x, y, z, then red, green, blue, alpha. */
    public final List<float[]> vertices = new ArrayList<>();

    public void submitCustomGeometry(PoseStack poseStack, String renderType, CustomGeometryRenderer renderer) { renderer.render(poseStack.last(), this); }

    @Override
    public VertexConsumer addVertex(float x, float y, float z) {
        vertices.add(new float[] {x, y, z, 0, 0, 0, 0});
        return this;
    }

    @Override
    public VertexConsumer setColor(int red, int green, int blue, int alpha) {
        float[] vertex = vertices.get(vertices.size() - 1);
        vertex[3] = red;
        vertex[4] = green;
        vertex[5] = blue;
        vertex[6] = alpha;
        return this;
    }

    public interface CustomGeometryRenderer {
        void render(PoseStack.Pose pose, VertexConsumer buffer);
    }
}
