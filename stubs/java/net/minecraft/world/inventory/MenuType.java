// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;

public final class MenuType<T extends AbstractContainerMenu> {
    private final MenuSupplier<T> factory;

    /**
     * Required features are ignored here, unlike the game.
     */
    public MenuType(MenuSupplier<T> factory, Object requiredFeatures) { this.factory = factory; }
    public T create(int containerId, Inventory inventory) { return factory.create(containerId, inventory); }

    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T create(int containerId, Inventory inventory);
    }
}
