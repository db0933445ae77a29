/*
 * Client screen for editing the dehydration config, held as static state in
 * DehydrationConfigManager. It offers a digits-only max-health field, buttons that open
 * EntityRuleListScreen for the blacklist or whitelist, and buttons to reload from disk, restore
 * defaults, save, and finish. Reload and restore change the manager first and then call
 * rebuildWidgets, so init runs again and the field and list counts show the new values. Saving
 * checks the field against the range 1 to 10000 before storing and writing it. Done and Escape
 * both save and then return to the parent screen.
 */
package com.brinovan.dehydratorgun.client.config;

import com.brinovan.dehydratorgun.config.DehydrationConfigManager;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class DehydratorConfigScreen extends Screen {
    private final Screen parent;
    private EditBox maxHealthBox;
    /**
     * An empty status means no status line is drawn; setStatus replaces the message and its colour
     * together.
     */
    private Component status = Component.empty();
    private int statusColor = 0xFFAAAAAA;

    public DehydratorConfigScreen(Screen parent) {
        super(Component.translatable("config.brinovan_dehydrator_gun.title"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        // Only the horizontal positions follow the screen width; the rows sit at fixed heights
        // that extractRenderState's text positions are laid out around.
        int center = width / 2;
        maxHealthBox = new EditBox(
                font,
                center - 60,
                55,
                120,
                20,
                Component.translatable("config.brinovan_dehydrator_gun.max_health")
        );
        // Five characters still allow up to 99999, so saveHealth must still check the range; for
        // example, 20000 fits in the field but is refused.
        maxHealthBox.setMaxLength(5);
        // Оставляем в поле только цифры
        maxHealthBox.setResponder(value -> {
            String numeric = value.replaceAll("[^0-9]", "");
            if (!numeric.equals(value)) {
                maxHealthBox.setValue(numeric);
            }
        });
        // Each init run, including after rebuildWidgets, resets the field to the stored value, so
        // unsaved text is replaced.
        maxHealthBox.setValue(Integer.toString(DehydrationConfigManager.getMaxHealth()));
        addRenderableWidget(maxHealthBox);

        // The list sizes are read when init runs, so the labels show the counts as of the last
        // init.
        addRenderableWidget(Button.builder(
                        Component.translatable("config.brinovan_dehydrator_gun.edit_blacklist",
                                DehydrationConfigManager.getBlacklist().size()),
                        button -> minecraft.gui.setScreen(
                                new EntityRuleListScreen(this, EntityRuleListScreen.Mode.BLACKLIST)))
                .bounds(center - 105, 88, 210, 20)
                .build());
        addRenderableWidget(Button.builder(
                        Component.translatable("config.brinovan_dehydrator_gun.edit_whitelist",
                                DehydrationConfigManager.getWhitelist().size()),
                        button -> minecraft.gui.setScreen(
                                new EntityRuleListScreen(this, EntityRuleListScreen.Mode.WHITELIST)))
                .bounds(center - 105, 114, 210, 20)
                .build());

        addRenderableWidget(Button.builder(
                        Component.translatable("config.brinovan_dehydrator_gun.reload"),
                        button -> {
                            // The load comes before rebuildWidgets so the rebuilt field and counts
                            // reflect the file's contents; reversing the order would show the old
                            // values.
                            DehydrationConfigManager.load();
                            rebuildWidgets();
                            setStatus(Component.translatable("config.brinovan_dehydrator_gun.reloaded"),
                                    0xFF55FF55);
                        })
                .bounds(center - 105, 146, 100, 20)
                .build());
        addRenderableWidget(Button.builder(
                        Component.translatable("config.brinovan_dehydrator_gun.restore_defaults"),
                        button -> {
                            // Reset goes before rebuildWidgets for the same reason as reload: the
                            // widgets are rebuilt from the manager's current values.
                            DehydrationConfigManager.resetDefaults();
                            rebuildWidgets();
                            setStatus(
                                    Component.translatable("config.brinovan_dehydrator_gun.defaults_restored"),
                                    0xFFFFFF55
                            );
                        })
                .bounds(center + 5, 146, 100, 20)
                .build());

        addRenderableWidget(Button.builder(
                        Component.translatable("config.brinovan_dehydrator_gun.save"),
                        button -> saveHealth())
                .bounds(center - 105, 178, 100, 20)
                .build());
        addRenderableWidget(Button.builder(
                        Component.translatable("gui.done"),
                        button -> {
                            // Saving before switching screens means the status set by saveHealth
                            // is never seen, but a valid value is stored and written.
                            saveHealth();
                            minecraft.gui.setScreen(parent);
                        })
                .bounds(center + 5, 178, 100, 20)
                .build());
    }

    /**
     * An empty field makes parseInt throw, which is shown as the invalid-value status; the
     * five-character limit keeps every digit string inside the int range. For example, "0" is
     * refused, while "20" is stored and written to disk.
     */
    private void saveHealth() {
        try {
            int value = Integer.parseInt(maxHealthBox.getValue());
            if (value < 1 || value > 10000) {
                setStatus(Component.translatable("config.brinovan_dehydrator_gun.health_invalid"), 0xFFFF5555);
                return;
            }

            // The value is set in the manager before save so that the written file contains it.
            DehydrationConfigManager.setMaxHealth(value);
            DehydrationConfigManager.save();
            setStatus(Component.translatable("config.brinovan_dehydrator_gun.saved"), 0xFF55FF55);
        } catch (NumberFormatException ex) {
            setStatus(Component.translatable("config.brinovan_dehydrator_gun.health_invalid"), 0xFFFF5555);
        }
    }

    private void setStatus(Component message, int color) {
        status = message;
        statusColor = color;
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        extractMenuBackground(graphics);
    }

    @Override
    public void extractRenderState(
            GuiGraphicsExtractor graphics,
            int mouseX,
            int mouseY,
            float partialTick) {
        // The status line at y 201 sits between the bottom button row (178 to 198) and the
        // rule-order hint at 211.
        graphics.centeredText(font, title, width / 2, 18, 0xFFFFFFFF);
        graphics.centeredText(font, Component.translatable("config.brinovan_dehydrator_gun.max_health"),
                width / 2, 40, 0xFFD7E7FF);
        graphics.centeredText(font, Component.translatable("config.brinovan_dehydrator_gun.rule_order"),
                width / 2, 211, 0xFFAAAAAA);
        // The config file path is shown as plain text, taken from the manager each frame.
        graphics.centeredText(font, Component.literal(DehydrationConfigManager.getConfigPath().toString()),
                width / 2, 226, 0xFF777777);
        if (!status.getString().isEmpty()) {
            graphics.centeredText(font, status, width / 2, 201, statusColor);
        }
        super.extractRenderState(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    public void onClose() {
        // Escape saves the way Done does; an invalid value only sets a status, and the screen
        // still returns to the parent.
        saveHealth();
        minecraft.gui.setScreen(parent);
    }
}
