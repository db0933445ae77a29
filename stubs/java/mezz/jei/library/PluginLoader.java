// Stand-in for JEI: finds the @JeiPlugin classes in the mod files and records what each registers.
package mezz.jei.library;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoader;

public final class PluginLoader implements IRecipeRegistration {
    public final List<Identifier> pluginUids = new ArrayList<>();
    public final Map<Item, List<Component>> infoPages = new LinkedHashMap<>();

    public static PluginLoader load() throws ReflectiveOperationException {
        PluginLoader loader = new PluginLoader();
        for (Class<?> type : ModLoader.annotated(JeiPlugin.class)) {
            IModPlugin plugin = (IModPlugin) type.getConstructor().newInstance();
            loader.pluginUids.add(plugin.getPluginUid());
            plugin.registerRecipes(loader);
        }
        return loader;
    }

    @Override
    public void addItemStackInfo(ItemStack stack, Component... lines) {
        infoPages.computeIfAbsent(stack.getItem(), item -> new ArrayList<>()).addAll(List.of(lines));
    }
}
