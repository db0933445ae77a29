// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public final class CreativeModeTab {
    private Supplier<ItemStack> icon;
    private DisplayItemsGenerator generator;

    public static CreativeModeTab builder() { return new CreativeModeTab(); }
    public CreativeModeTab build() { return this; }
    public ItemStack getIconItem() { return icon.get(); }

    /** The stand-in shows no tab title. */
    public CreativeModeTab title(Component value) { return this; }

    public CreativeModeTab icon(Supplier<ItemStack> value) {
        icon = value;
        return this;
    }

    public CreativeModeTab displayItems(DisplayItemsGenerator value) {
        generator = value;
        return this;
    }

    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        // The list is rebuilt on each call, with null parameters passed to the generator; the game
        // builds it from real display parameters.
        generator.accept(null, item -> items.add(new ItemStack(item)));
        return items;
    }

    public interface DisplayItemsGenerator {
        void accept(Object parameters, Output output);
    }

    public interface Output {
        void accept(ItemLike item);
    }
}
