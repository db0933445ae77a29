// Stand-in for Minecraft: the registry context that saving and loading take.
package net.minecraft.core;

public final class RegistryAccess {
    public static final RegistryAccess INSTANCE = new RegistryAccess();
    private RegistryAccess() {}
}
