/*
 * Uses the config screen as a player would: each test opens it from a parent screen, types into
 * its first EditBox, and presses buttons found by label. The tests check that max health is
 * filtered to digits, range-checked and saved, and that Reload, Restore defaults, the list editors
 * and Done work. They also check that the whitelist editor normalises, checks and moves ids, and
 * that long lists are paged and show unknown ids as unavailable.
 */
package com.brinovan.dehydratorgun;

import static org.junit.jupiter.api.Assertions.*;

import com.brinovan.dehydratorgun.config.DehydrationConfigManager;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ScreensTest extends Host {
    /**
     * An empty parent screen, so Done can be shown to return to it.
     */
    private final Screen modList = new Screen(Component.literal("Mods")) {};
    private final Minecraft minecraft = Minecraft.getInstance();

    @BeforeEach
    void openConfigScreen() throws Exception {
        minecraft.gui.setScreen(modList);
        // The parent is set first, then the config screen is created with it as its parent.
        minecraft.gui.setScreen(ModLoader.load().getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(null, modList));
    }

    private List<String> drawn() {
        return minecraft.gui.render().texts.stream().map(t -> t.text()).toList();
    }

    private void click(String label) {
        // Labels must match exactly, so list buttons such as "Edit blacklist (3)" need their
        // current count.
        minecraft.gui.screen().children().stream().filter(w -> w instanceof Button && w.getMessage().getString().equals(label))
                .map(Button.class::cast).findFirst().orElseThrow().onPress();
    }

    private EditBox box() {
        // The first child is the health box on the main screen and the id box on a list screen.
        return (EditBox) minecraft.gui.screen().children().get(0);
    }

    private void saveHealth(String value) {
        box().setValue(value);
        click("Save");
    }

    @Test
    void theConfigScreenShowsAndSavesTheMaxHealth() throws Exception {
        assertEquals("75", box().getValue());
        assertTrue(drawn().containsAll(List.of("Dehydrator Gun Settings", "Maximum mob health",
                "Blacklist first, then whitelist, then the health limit", DehydrationConfigManager.getConfigPath().toString())));
        // Non-digits are dropped, so "a1b2" becomes "12".
        box().setValue("a1b2");
        assertEquals("12", box().getValue());
        click("Save");
        assertEquals(12, ConfigTest.file().get("max_dehydratable_health").getAsInt());
        assertTrue(drawn().contains("Settings saved"));
        // Each invalid value shows the range message and leaves the saved 12 in the file.
        for (String invalid : List.of("0", "10001", "")) {
            saveHealth(invalid);
            assertTrue(drawn().contains("Enter a whole number from 1 to 10000"));
            assertEquals(12, ConfigTest.file().get("max_dehydratable_health").getAsInt());
        }
    }

    @Test
    void reloadRestoreListsAndDoneWork() {
        saveHealth("30");
        box().setValue("31");
        // Reload drops the unsaved 31 and shows the saved 30.
        click("Reload");
        assertEquals("30", box().getValue());
        DehydrationConfigManager.addToWhitelist("minecraft:pig");
        // Restore defaults sets health back to 75 and empties the whitelist.
        click("Restore defaults");
        assertEquals("75", box().getValue());
        assertEquals(List.of(), DehydrationConfigManager.getWhitelist());
        // The count of 3 is the three default blacklist entries.
        click("Edit blacklist (3)");
        assertTrue(drawn().contains("Blacklist"));
        click("Back");
        box().setValue("40");
        // Done saves the 40 in the box and returns to the parent screen.
        click("Done");
        assertSame(modList, minecraft.gui.screen());
        assertEquals(40, DehydrationConfigManager.getMaxHealth());
    }

    @Test
    void theWhitelistScreenAddsRemovesAndRefusesIds() {
        click("Edit whitelist (0)");
        // The id is trimmed and lower-cased before it is added.
        box().setValue(" Minecraft:Zombie ");
        click("+");
        assertTrue(drawn().containsAll(List.of("Zombie", "minecraft:zombie", "Added minecraft:zombie")));
        // Each refusal keeps the typed text in the box. "zombie" gains the minecraft namespace and
        // is then found to be a duplicate.
        for (String[] refused : new String[][] {{"bad id!", "That is not a valid entity id"},
                {"minecraft:nothing", "No entity minecraft:nothing is registered"}, {"zombie", "minecraft:zombie is already listed"}}) {
            box().setValue(refused[0]);
            click("+");
            assertTrue(drawn().contains(refused[1]));
            assertEquals(refused[0], box().getValue());
        }
        box().setValue("minecraft:warden");
        click("+");
        // Adding the warden to the whitelist takes it off the blacklist.
        assertEquals(List.of("minecraft:ender_dragon", "minecraft:wither"), DehydrationConfigManager.getBlacklist());
        // The first delete button removes the first row, the zombie.
        click("🗑");
        assertEquals(List.of("minecraft:warden"), DehydrationConfigManager.getWhitelist());
        // Closing the list returns to the config screen, whose label now reads (1).
        minecraft.gui.screen().onClose();
        click("Edit whitelist (1)");
    }

    @Test
    void longListsArePagedAndUnknownEntriesShownAsUnavailable() {
        for (String id : List.of("a:one", "a:two", "a:three", "a:four", "a:five")) {
            DehydrationConfigManager.addToBlacklist(id);
        }
        // Reload brings the five added ids into the screen: 3 + 5 = 8 entries.
        click("Reload");
        click("Edit blacklist (8)");
        // Six entries fit on a page: the dragon, the wither, the warden and a:one to a:three on
        // page 1, and a:four and a:five on page 2. Ids that are not registered show as
        // "Unavailable entity".
        assertTrue(drawn().containsAll(List.of("1 / 2", "Ender Dragon", "Unavailable entity", "a:three")));
        click(">");
        assertTrue(drawn().containsAll(List.of("2 / 2", "a:four", "a:five")));
        click("<");
        assertTrue(drawn().contains("1 / 2"));
        click(">");
        click("🗑");
        // The first removal leaves a:five on page 2, and the second empties that page, leaving one
        // page.
        assertTrue(drawn().contains("2 / 2"));
        click("🗑");
        assertTrue(drawn().contains("1 / 1"));
        assertEquals(6, DehydrationConfigManager.getBlacklist().size());
    }
}
