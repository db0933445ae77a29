// Stand-in for Minecraft: a tag's key; its members come from data/<ns>/tags/<registry>/<path>.json.
package net.minecraft.tags;

import com.google.gson.JsonElement;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.ResourceManager;

public record TagKey<T>(Registry<T> registry, Identifier location) {
    public static <T> TagKey<T> create(Registry<T> registry, Identifier location) { return new TagKey<>(registry, location); }

    public boolean contains(T value) {
        String file = "data/" + location.namespace() + "/tags/" + registry.name().path() + "/" + location.path() + ".json";
        for (JsonElement tag : ResourceManager.readJson(file)) {
            // Entries naming another tag with '#' are not followed here, unlike the game's tag
            // loader.
            for (JsonElement member : tag.getAsJsonObject().getAsJsonArray("values")) {
                if (member.getAsString().equals(String.valueOf(registry.getKey(value)))) {
                    return true;
                }
            }
        }
        return false;
    }
}
