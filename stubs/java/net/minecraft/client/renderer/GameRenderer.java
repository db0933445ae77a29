// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;

public final class GameRenderer {
    private final Camera camera = new Camera();

    public Camera mainCamera() { return camera; }
}
