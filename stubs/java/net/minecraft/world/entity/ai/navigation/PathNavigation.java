// Stand-in for Minecraft: a mob's path following; the stand-in's mobs never walk.
package net.minecraft.world.entity.ai.navigation;

public final class PathNavigation {
    public void stop() {}
}
