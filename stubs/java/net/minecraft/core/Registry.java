// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.Identifier;

public final class Registry<T> {
    private final Identifier name;
    private final Map<Identifier, T> byId = new LinkedHashMap<>();
    private final Map<T, Identifier> byValue = new IdentityHashMap<>();

    public Registry(String name) { this.name = Identifier.parse(name); }
    public Identifier name() { return name; }
    public Identifier getKey(T value) { return byValue.get(value); }
    public T getValue(Identifier id) { return byId.get(id); }
    public Optional<T> getOptional(Identifier id) { return Optional.ofNullable(byId.get(id)); }
    public boolean containsKey(Identifier id) { return byId.containsKey(id); }
    public Map<Identifier, T> entries() { return byId; }

    /**
     * Registration is never frozen in this stub, whereas Minecraft's registries reject writes once
     * frozen.
     */
    public <V extends T> V register(Identifier id, V value) {
        if (byId.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + name);
        }
        byValue.put(value, id);
        return value;
    }
}
