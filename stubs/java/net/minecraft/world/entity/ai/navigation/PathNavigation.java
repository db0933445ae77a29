// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.navigation;

public final class PathNavigation {
    public void stop() {}
}
