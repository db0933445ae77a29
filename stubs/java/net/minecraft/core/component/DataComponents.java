// Stand-in for Minecraft.
package net.minecraft.core.component;

import net.minecraft.network.chat.Component;

public final class DataComponents {
    /**
     * Built with no codec here, while Minecraft's is persistent and network-synced.
     */
    public static final DataComponentType<Component> CUSTOM_NAME = DataComponentType.<Component>builder().build();

    private DataComponents() {}
}
