/*
 * Tests the JSON file kept by DehydrationConfigManager. A missing file is written out with the
 * defaults. A hand-edited file is trimmed, lower-cased, deduplicated and range-checked when the
 * server is about to start. A file that does not parse is kept as a numbered backup and replaced
 * with defaults.
 */
package com.brinovan.dehydratorgun;

import static org.junit.jupiter.api.Assertions.*;

import com.brinovan.dehydratorgun.config.DehydrationConfigManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerAboutToStartEvent;

import org.junit.jupiter.api.Test;

class ConfigTest extends Host {
    private static final Path FILE = DehydrationConfigManager.getConfigPath();

    /**
     * The file is parsed again so that comparisons check JSON structure, not formatting.
     */
    static JsonObject file() throws Exception {
        return JsonParser.parseString(Files.readString(FILE)).getAsJsonObject();
    }

    @Test
    void theFirstStartWritesTheDefaults() throws Exception {
        Files.delete(FILE);
        DehydrationConfigManager.load();
        assertEquals(JsonParser.parseString("{\"max_dehydratable_health\":75,\"blacklist\":[\"minecraft:ender_dragon\",\"minecraft:wither\",\"minecraft:warden\"],\"whitelist\":[]}"), file());
    }

    @Test
    void aHandEditedFileIsSanitisedAndReloadedWhenTheServerStarts() throws Exception {
        // " Minecraft:Zombie " is trimmed and lower-cased into the same id as the next entry, so
        // one copy remains, and " " is dropped. The pig, listed in both, stays only on the
        // blacklist, and "iron_golem" gains the minecraft namespace. A health of 0 is out of range
        // and falls back to 75.
        Files.writeString(FILE, "{\"max_dehydratable_health\": 0, \"blacklist\": [\" Minecraft:Zombie \", \"minecraft:zombie\", \" \", \"minecraft:pig\"],"
                + " \"whitelist\": [\"minecraft:pig\", \"iron_golem\"]}");
        // Posting the event triggers the reload, without a direct call to load.
        NeoForge.EVENT_BUS.post(new ServerAboutToStartEvent());
        assertEquals(75, DehydrationConfigManager.getMaxHealth());
        assertEquals(List.of("minecraft:zombie", "minecraft:pig"), DehydrationConfigManager.getBlacklist());
        assertEquals(List.of("minecraft:iron_golem"), DehydrationConfigManager.getWhitelist());
        // 20000 is capped at 10000, and a null blacklist is replaced by the defaults.
        Files.writeString(FILE, "{\"max_dehydratable_health\": 20000, \"blacklist\": null}");
        DehydrationConfigManager.load();
        assertEquals(10000, DehydrationConfigManager.getMaxHealth());
        assertEquals(DehydrationConfigManager.DEFAULT_BLACKLIST, DehydrationConfigManager.getBlacklist());
    }

    @Test
    void aBrokenFileIsMovedAsideAndReplacedByDefaults() throws Exception {
        Files.writeString(FILE, "{ not json");
        DehydrationConfigManager.load();
        try (var siblings = Files.list(FILE.getParent())) {
            // The backup name carries a number, so \d+ matches any value. The backup is deleted
            // afterwards so that later runs start without it.
            Path backup = siblings.filter(p -> p.getFileName().toString().matches("dehydration_config\\.broken-\\d+\\.json")).findFirst().orElseThrow();
            assertEquals("{ not json", Files.readString(backup));
            Files.delete(backup);
        }
        assertEquals(75, file().get("max_dehydratable_health").getAsInt());
    }
}
