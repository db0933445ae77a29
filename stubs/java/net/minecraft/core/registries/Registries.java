// Stand-in for Minecraft: the registry handles that mods name; here they are the registries themselves.
package net.minecraft.core.registries;

public final class Registries extends BuiltInRegistries {}
