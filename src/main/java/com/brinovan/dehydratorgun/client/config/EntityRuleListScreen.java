/*
 * Edits one entity-id list held by DehydrationConfigManager, one page of rows at a time. Each add
 * or remove changes the manager's list first and then calls rebuildWidgets, so init runs again.
 * That new init pass clamps the page and rebuilds the delete buttons for the rows now visible. The
 * render pass works out the same page slice on its own and looks up each id in the entity-type
 * registry to show its name or an unavailable label. The page number is a field, so it survives
 * each rebuild.
 */
package com.brinovan.dehydratorgun.client.config;

import com.brinovan.dehydratorgun.config.DehydrationConfigManager;

import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;

/**
 * Edits one list, chosen by Mode, with six rows per page, an add box and a delete button per
 * row.
 */
public final class EntityRuleListScreen extends Screen {
    public enum Mode {
        BLACKLIST,
        WHITELIST
    }

    /**
     * Tied to the row layout y = 82 + row * 25: six rows end at 232, just above the status line
     * at 240.
     */
    private static final int ROWS_PER_PAGE = 6;

    private final Screen parent;
    private final Mode mode;
    private EditBox idBox;
    /**
     * Kept across rebuildWidgets; init clamps it and the navigation and edit methods move it.
     */
    private int page;
    private Component status = Component.empty();
    private int statusColor = 0xFFAAAAAA;

    public EntityRuleListScreen(Screen parent, Mode mode) {
        super(Component.translatable(mode == Mode.BLACKLIST
                ? "config.brinovan_dehydrator_gun.blacklist_title"
                : "config.brinovan_dehydrator_gun.whitelist_title"));
        this.parent = parent;
        this.mode = mode;
    }

    @Override
    protected void init() {
        int center = width / 2;
        int contentLeft = center - 150;

        idBox = new EditBox(
                font,
                contentLeft,
                48,
                245,
                20,
                Component.translatable("config.brinovan_dehydrator_gun.entity_id")
        );
        // The id box is created anew on each init, so any typed text is lost when the page changes
        // or an entry is removed.
        idBox.setMaxLength(128);
        idBox.setHint(Component.literal("modid:entity_id"));
        addRenderableWidget(idBox);
        addRenderableWidget(Button.builder(Component.literal("+"), button -> addEntry())
                .bounds(contentLeft + 250, 48, 50, 20)
                .build());

        List<String> entries = entries();
        int maxPage = maxPage(entries.size());
        // Clamping covers a list that shrank since the page was set, so the slice below never
        // starts past the end.
        if (page > maxPage) {
            page = maxPage;
        }

        // For page 2 this is entries 12..17, fewer on the last page.
        int first = page * ROWS_PER_PAGE;
        int end = Math.min(entries.size(), first + ROWS_PER_PAGE);
        for (int index = first; index < end; index++) {
            String id = entries.get(index);
            int row = index - first;
            int y = 82 + row * 25;
            // Each button captures the id string rather than its index, so removeEntry names the
            // entry that was shown in that row.
            addRenderableWidget(Button.builder(Component.literal("🗑"),
                            button -> removeEntry(id))
                    .bounds(contentLeft + 270, y, 30, 20)
                    .build());
        }

        addRenderableWidget(Button.builder(Component.literal("<"), button -> {
                    if (page > 0) {
                        page--;
                        rebuildWidgets();
                    }
                })
                .bounds(center - 80, 263, 50, 20)
                .build());
        addRenderableWidget(Button.builder(Component.literal(">"), button -> {
                    // The size is read again at click time instead of using the list captured when
                    // init ran.
                    if (page < maxPage(entries().size())) {
                        page++;
                        rebuildWidgets();
                    }
                })
                .bounds(center + 30, 263, 50, 20)
                .build());
        addRenderableWidget(Button.builder(
                        Component.translatable("gui.back"),
                        button -> minecraft.gui.setScreen(parent))
                .bounds(center - 100, 291, 200, 20)
                .build());
    }

    private void addEntry() {
        // The checks go in order: normalizeId returns null for input it cannot use, then the id
        // must be a known entity, then the add call returns false for an id already listed.
        String id = DehydrationConfigManager.normalizeId(idBox.getValue());
        if (id == null) {
            setStatus(Component.translatable("config.brinovan_dehydrator_gun.invalid_id"), 0xFFFF5555);
            return;
        }
        if (!DehydrationConfigManager.entityExists(id)) {
            setStatus(Component.translatable("config.brinovan_dehydrator_gun.entity_not_found", id),
                    0xFFFF5555);
            return;
        }

        boolean added = mode == Mode.BLACKLIST
                ? DehydrationConfigManager.addToBlacklist(id)
                : DehydrationConfigManager.addToWhitelist(id);
        if (!added) {
            setStatus(Component.translatable("config.brinovan_dehydrator_gun.already_listed", id),
                    0xFFFFFF55);
            return;
        }

        idBox.setValue("");
        setStatus(Component.translatable("config.brinovan_dehydrator_gun.entity_added", id),
                0xFF55FF55);
        // After a successful add the view jumps to the last page; for example, a sixth entry
        // becoming a seventh gives page index 1.
        page = maxPage(entries().size());
        rebuildWidgets();
    }

    private void removeEntry(String id) {
        // The manager is told to remove the id directly; the status reports removal whatever the
        // list held.
        if (mode == Mode.BLACKLIST) {
            DehydrationConfigManager.removeFromBlacklist(id);
        } else {
            DehydrationConfigManager.removeFromWhitelist(id);
        }
        setStatus(Component.translatable("config.brinovan_dehydrator_gun.entity_removed", id),
                0xFF55FF55);
        // With 7 entries, page 1 holds one row; removing it leaves 6, maxPage drops to 0 and the
        // page steps back.
        if (page > maxPage(entries().size())) {
            page--;
        }
        rebuildWidgets();
    }

    /**
     * Reads the manager's list again on every call, so init, render and the click handlers always
     * see its current contents.
     */
    private List<String> entries() {
        return mode == Mode.BLACKLIST
                ? DehydrationConfigManager.getBlacklist()
                : DehydrationConfigManager.getWhitelist();
    }

    private static int maxPage(int size) {
        // Empty list: (0 - 1) / 6 truncates to 0 in Java, so page 0 always exists. 6 entries give
        // 0, 7 give 1.
        return Math.max(0, (size - 1) / ROWS_PER_PAGE);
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
        // These coordinates must match init's layout, or the names drawn here would not line up
        // with their delete buttons.
        int center = width / 2;
        int contentLeft = center - 150;

        graphics.centeredText(font, title, center, 16, 0xFFFFFFFF);
        graphics.text(font, Component.translatable("config.brinovan_dehydrator_gun.entity_id"),
                contentLeft, 36, 0xFFD7E7FF, false);

        List<String> entries = entries();
        int first = page * ROWS_PER_PAGE;
        int end = Math.min(entries.size(), first + ROWS_PER_PAGE);
        for (int index = first; index < end; index++) {
            String rawId = entries.get(index);
            int row = index - first;
            int y = 82 + row * 25;
            // A malformed id gives a null Identifier and an unregistered one gives an empty
            // lookup; both are drawn with the unavailable label and the warning colours.
            Identifier id = Identifier.tryParse(rawId);
            EntityType<?> type = id == null
                    ? null
                    : BuiltInRegistries.ENTITY_TYPE.getOptional(id).orElse(null);
            boolean available = type != null;
            Component name = available
                    ? type.getDescription()
                    : Component.translatable("config.brinovan_dehydrator_gun.unavailable");

            // Each row draws two text lines, the name at y + 1 and the raw id at y + 11, inside
            // the 25-pixel row step.
            graphics.text(font, name, contentLeft, y + 1,
                    available ? 0xFFFFFFFF : 0xFFFF7777, false);
            graphics.text(font, rawId, contentLeft, y + 11,
                    available ? 0xFF8FA8D8 : 0xFFFF9999, false);
        }

        // Pages are shown counting from one; for example, page 0 of a seven-entry list reads as 1
        // of 2.
        graphics.centeredText(font, Component.translatable("config.brinovan_dehydrator_gun.page",
                        page + 1, maxPage(entries.size()) + 1),
                center, 268, 0xFFAAAAAA);
        if (!status.getString().isEmpty()) {
            graphics.centeredText(font, status, center, 240, statusColor);
        }
        super.extractRenderState(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    public void onClose() {
        // Nothing needs saving here, because every add and remove has already gone through the
        // manager.
        minecraft.gui.setScreen(parent);
    }
}
