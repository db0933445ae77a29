// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;

public final class TagValueOutput extends ValueOutput {
    /**
     * The reporter and registries are ignored here.
     */
    public static TagValueOutput createWithContext(ProblemReporter reporter, RegistryAccess registries) { return new TagValueOutput(); }
    public CompoundTag buildResult() { return tag; }
}
