// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;

public final class TagValueInput extends ValueInput {
    private TagValueInput(CompoundTag tag) { super(tag); }
    /**
     * The reporter and registries are ignored here.
     */
    public static ValueInput create(ProblemReporter reporter, RegistryAccess registries, CompoundTag tag) { return new TagValueInput(tag); }
}
