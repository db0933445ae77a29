// Stand-in for Minecraft: text whose translation keys resolve from every loaded en_us.json.
package net.minecraft.network.chat;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.server.packs.resources.ResourceManager;
import net.neoforged.fml.ModLoader;

public final class Component {
    private static Map<String, String> language;
    private final String text;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();

    private Component(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public static Component literal(String text) { return new Component(text, null); }
    public static Component empty() { return literal(""); }
    public static Component translatable(String key, Object... args) { return new Component(key, args); }
    /** The stand-in draws no styles. */
    public Component withStyle(ChatFormatting style) { return this; }
    public Component append(String text) { return append(literal(text)); }

    public Component append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    /** A key missing from every language file shows as the raw key, as in the game. */
    public String getString() {
        String out = text;
        if (args != null) {
            Object[] resolved = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                resolved[i] = args[i] instanceof Component c ? c.getString() : String.valueOf(args[i]);
            }
            // String.format accepts any Java conversion here, whereas Minecraft's translations
            // support only %s and %n$s and fall back to the raw key for anything else.
            out = String.format(language().getOrDefault(text, text), resolved);
        }
        for (Component sibling : siblings) {
            out += sibling.getString();
        }
        return out;
    }

    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            List<String> namespaces = new ArrayList<>(ModLoader.modIds());
            namespaces.add("minecraft");
            for (String namespace : namespaces) {
                for (JsonElement file : ResourceManager.readJson("assets/" + namespace + "/lang/en_us.json")) {
                    file.getAsJsonObject().entrySet().forEach(entry -> language.put(entry.getKey(), entry.getValue().getAsString()));
                }
            }
        }
        return language;
    }
}
