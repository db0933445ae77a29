// Stand-in for Minecraft: a change to an attribute, keyed by id.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.Identifier;

public record AttributeModifier(Identifier id, double amount, Operation operation) {
    public enum Operation {
        /** The value is multiplied by (1 + amount). */
        ADD_MULTIPLIED_TOTAL
    }
}
