// Stand-in for Minecraft: reads the game's and the mods' resources from the classpath.
package net.minecraft.server.packs.resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResourceManager {
    public static List<JsonElement> readJson(String path) {
        List<JsonElement> found = new ArrayList<>();
        try {
            for (URL url : Collections.list(ResourceManager.class.getClassLoader().getResources(path))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    found.add(JsonParser.parseReader(reader));
                }
            }
        } catch (IOException ex) { throw new IllegalStateException(ex); }
        return found;
    }

    private ResourceManager() {}
}
