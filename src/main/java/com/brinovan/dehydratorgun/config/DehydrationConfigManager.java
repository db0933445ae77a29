/*
 * Keeps a max-health limit plus an entity-ID blacklist and whitelist in one in-memory ConfigData,
 * stored as pretty-printed JSON in the mod's config folder. load runs at server start, normalizes
 * and de-duplicates what it reads, and on a read or parse failure moves the bad file aside and
 * writes defaults. The list mutators save right away, but setMaxHealth changes memory only until
 * the next save. Methods touching data are synchronized on the class, and getters return copies.
 * The two lists stay disjoint: adding to one removes the ID from the other, and sanitize drops
 * whitelisted IDs that are also blacklisted.
 */
package com.brinovan.dehydratorgun.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;
import com.brinovan.dehydratorgun.BrinovanDehydratorGun;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.event.server.ServerAboutToStartEvent;

/**
 * Server-side JSON configuration for dehydration limits and entity lists.
 */
public final class DehydrationConfigManager {
    /**
     * Used for new or reset configs and whenever the stored value is zero or negative.
     */
    public static final int DEFAULT_MAX_HEALTH = 75;

    /**
     * Used by defaults(), by the no-arg constructor, and by sanitizeList when the stored blacklist
     * is null; an empty stored list stays empty.
     */
    public static final List<String> DEFAULT_BLACKLIST = List.of(
            "minecraft:ender_dragon",
            "minecraft:wither",
            "minecraft:warden"
    );

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = FMLPaths.CONFIGDIR.get()
            .resolve("brinovan_dehydrator_gun")
            .resolve("dehydration_config.json");

    /**
     * Replaced as a whole by load and resetDefaults; every access holds the class lock.
     */
    private static ConfigData data = ConfigData.defaults();

    private DehydrationConfigManager() {
    }

    public static synchronized void load() {
        try {
            Files.createDirectories(CONFIG_PATH.getParent());
            // A missing file is created with defaults, and in that case no unregistered-entry
            // logging is done.
            if (!Files.exists(CONFIG_PATH)) {
                data = ConfigData.defaults();
                save();
                return;
            }

            try (Reader reader = Files.newBufferedReader(CONFIG_PATH, StandardCharsets.UTF_8)) {
                ConfigData loaded = GSON.fromJson(reader, ConfigData.class);
                // Gson returns null for an empty file, which is treated the same as a missing one.
                data = sanitize(loaded == null ? ConfigData.defaults() : loaded);
            }

            // IDs that are valid but not registered are kept in the lists and only logged.
            logUnavailableEntries("blacklist", data.blacklist);
            logUnavailableEntries("whitelist", data.whitelist);
        } catch (IOException | JsonParseException ex) {
            BrinovanDehydratorGun.LOGGER.error("Failed to read {}. Restoring defaults.", CONFIG_PATH, ex);
            // The backup must happen before save, or save would overwrite the broken file.
            backupBrokenFile();
            data = ConfigData.defaults();
            save();
        }
    }

    public static void onServerAboutToStart(ServerAboutToStartEvent event) {
        load();
    }

    public static synchronized void save() {
        try {
            Files.createDirectories(CONFIG_PATH.getParent());
            // Writing to a temporary sibling file and then moving it means a failed write leaves
            // the previous file intact; if the filesystem cannot move atomically, a plain
            // replacing move is used.
            Path temp = CONFIG_PATH.resolveSibling(CONFIG_PATH.getFileName() + ".tmp");
            try (Writer writer = Files.newBufferedWriter(temp, StandardCharsets.UTF_8)) {
                GSON.toJson(data, writer);
            }
            try {
                Files.move(temp, CONFIG_PATH, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            } catch (AtomicMoveNotSupportedException ignored) {
                Files.move(temp, CONFIG_PATH, StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException ex) {
            // Save failures are logged, not thrown, so the in-memory data stays as set even when
            // the disk copy is stale.
            BrinovanDehydratorGun.LOGGER.error("Failed to save dehydration configuration to {}", CONFIG_PATH, ex);
        }
    }

    public static synchronized void resetDefaults() {
        data = ConfigData.defaults();
        save();
    }

    public static synchronized int getMaxHealth() {
        return data.maxDehydratableHealth;
    }

    public static synchronized void setMaxHealth(int value) {
        // Clamps to 1..10,000, so 0 becomes 1 and 20,000 becomes 10,000; the value is not saved
        // here.
        data.maxDehydratableHealth = Math.max(1, Math.min(10_000, value));
    }

    public static synchronized List<String> getBlacklist() {
        return List.copyOf(data.blacklist);
    }

    public static synchronized List<String> getWhitelist() {
        return List.copyOf(data.whitelist);
    }

    /**
     * Returns false for IDs that cannot be parsed or are already blacklisted; an ID on the
     * whitelist is moved over, not duplicated.
     */
    public static synchronized boolean addToBlacklist(String rawId) {
        String id = normalizeId(rawId);
        if (id == null || data.blacklist.contains(id)) {
            return false;
        }
        data.whitelist.remove(id);
        data.blacklist.add(id);
        save();
        return true;
    }

    public static synchronized boolean addToWhitelist(String rawId) {
        String id = normalizeId(rawId);
        if (id == null || data.whitelist.contains(id)) {
            return false;
        }
        data.blacklist.remove(id);
        data.whitelist.add(id);
        save();
        return true;
    }

    /**
     * Matches the exact string, so callers must pass a normalized ID such as "minecraft:zombie";
     * mixed-case input will not match.
     */
    public static synchronized void removeFromBlacklist(String id) {
        if (data.blacklist.remove(id)) {
            save();
        }
    }

    public static synchronized void removeFromWhitelist(String id) {
        if (data.whitelist.remove(id)) {
            save();
        }
    }

    /**
     * Looks up the type's registry key and checks its string form, e.g. "minecraft:zombie",
     * against the list.
     */
    public static synchronized boolean isBlacklisted(EntityType<?> type) {
        Identifier id = BuiltInRegistries.ENTITY_TYPE.getKey(type);
        return id != null && data.blacklist.contains(id.toString());
    }

    public static synchronized boolean isWhitelisted(EntityType<?> type) {
        Identifier id = BuiltInRegistries.ENTITY_TYPE.getKey(type);
        return id != null && data.whitelist.contains(id.toString());
    }

    public static boolean entityExists(String rawId) {
        // Trims and lowercases the same way normalizeId does, then checks the entity registry;
        // null input is treated like blank input.
        Identifier id = Identifier.tryParse(rawId == null ? "" : rawId.trim().toLowerCase(Locale.ROOT));
        return id != null && BuiltInRegistries.ENTITY_TYPE.containsKey(id);
    }

    /**
     * Trims, lowercases and reparses, so " Minecraft:Zombie " and "zombie" both become
     * "minecraft:zombie"; returns null when parsing fails.
     */
    public static String normalizeId(String rawId) {
        if (rawId == null) {
            return null;
        }
        Identifier id = Identifier.tryParse(rawId.trim().toLowerCase(Locale.ROOT));
        return id == null ? null : id.toString();
    }

    public static Path getConfigPath() {
        return CONFIG_PATH;
    }

    private static ConfigData sanitize(ConfigData source) {
        // Example: a stored health of -5 becomes 75, and 50,000 is capped at 10,000.
        int health = source.maxDehydratableHealth <= 0 ? DEFAULT_MAX_HEALTH : Math.min(10_000, source.maxDehydratableHealth);
        List<String> blacklist = sanitizeList(source.blacklist, DEFAULT_BLACKLIST);
        List<String> whitelist = sanitizeList(source.whitelist, List.of());
        // If an ID is on the blacklist, the blacklist must win.
        Set<String> blackSet = Set.copyOf(blacklist);
        // Example: a whitelist of [minecraft:zombie, minecraft:warden] with warden blacklisted
        // becomes [minecraft:zombie].
        whitelist.removeIf(blackSet::contains);
        return new ConfigData(health, blacklist, whitelist);
    }

    private static List<String> sanitizeList(List<String> source, List<String> fallback) {
        List<String> input = source == null ? fallback : source;
        // The LinkedHashSet keeps the first-seen order while dropping duplicates, so ["Zombie",
        // "minecraft:zombie"] yields ["minecraft:zombie"].
        LinkedHashSet<String> result = new LinkedHashSet<>();
        for (String raw : input) {
            String id = normalizeId(raw);
            if (id != null) {
                result.add(id);
            } else if (raw != null && !raw.isBlank()) {
                BrinovanDehydratorGun.LOGGER.warn("Ignoring invalid entity identifier in dehydration config: {}", raw);
            }
        }
        return new ArrayList<>(result);
    }

    private static void logUnavailableEntries(String listName, List<String> ids) {
        for (String raw : ids) {
            Identifier id = Identifier.tryParse(raw);
            if (id != null && !BuiltInRegistries.ENTITY_TYPE.containsKey(id)) {
                BrinovanDehydratorGun.LOGGER.info("Entity {} from dehydration {} is not currently registered; keeping the entry but ignoring it until available.", raw, listName);
            }
        }
    }

    private static void backupBrokenFile() {
        if (!Files.exists(CONFIG_PATH)) {
            return;
        }
        try {
            // The millisecond timestamp in the name keeps earlier backups from being overwritten
            // by later failures.
            Path backup = CONFIG_PATH.resolveSibling("dehydration_config.broken-" + Instant.now().toEpochMilli() + ".json");
            Files.move(CONFIG_PATH, backup, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException backupError) {
            // If the move fails, the caller still writes defaults over the unreadable file.
            BrinovanDehydratorGun.LOGGER.warn("Could not back up invalid dehydration config", backupError);
        }
    }

    /**
     * Gson maps the JSON keys through the SerializedName values and uses the no-arg constructor,
     * so keys missing from the file keep their default values.
     */
    private static final class ConfigData {
        @SerializedName("max_dehydratable_health")
        int maxDehydratableHealth;
        @SerializedName("blacklist")
        List<String> blacklist;
        @SerializedName("whitelist")
        List<String> whitelist;

        ConfigData() {
            this(DEFAULT_MAX_HEALTH, new ArrayList<>(DEFAULT_BLACKLIST), new ArrayList<>());
        }

        /**
         * The lists are copied into ArrayLists so that add and remove also work when immutable
         * lists such as List.of are passed in.
         */
        ConfigData(int maxDehydratableHealth, List<String> blacklist, List<String> whitelist) {
            this.maxDehydratableHealth = maxDehydratableHealth;
            this.blacklist = new ArrayList<>(blacklist);
            this.whitelist = new ArrayList<>(whitelist);
        }

        static ConfigData defaults() {
            return new ConfigData(DEFAULT_MAX_HEALTH, DEFAULT_BLACKLIST, List.of());
        }
    }
}
