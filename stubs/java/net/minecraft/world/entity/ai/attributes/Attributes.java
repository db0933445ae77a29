// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    public static final Attribute SCALE = new Attribute("scale", 1.0D);

    private Attributes() {}
}
