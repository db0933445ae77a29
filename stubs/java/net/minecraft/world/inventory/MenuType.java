// Stand-in for Minecraft: a menu kind and the client-side factory that builds it.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.flag.FeatureFlagSet;

public final class MenuType<T extends AbstractContainerMenu> {
    private final MenuSupplier<T> factory;
    public MenuType(MenuSupplier<T> factory, FeatureFlagSet requiredFeatures) { this.factory = factory; }
    public T create(int containerId, Inventory inventory) { return factory.create(containerId, inventory); }

    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T create(int containerId, Inventory inventory);
    }
}
