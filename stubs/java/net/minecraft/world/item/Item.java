// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final int maxStackSize;
    private final String descriptionId;

    public Item(Properties properties) {
        maxStackSize = properties.maxStackSize;
        // A path with slashes keeps them here; the game turns each slash into a dot.
        descriptionId = "item." + properties.id.namespace() + "." + properties.id.path();
    }

    public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public boolean isBarVisible(ItemStack stack) { return false; }
    /**
     * These are fixed values here; the game derives the bar width and colour from the stack's
     * damage.
     */
    public int getBarWidth(ItemStack stack) { return 13; }
    public int getBarColor(ItemStack stack) { return 0xFFFFFF; }
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {}
    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) { return false; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
    public String getDescriptionId() { return descriptionId; }
    public Component getName() { return Component.translatable(getDescriptionId()); }
    public int getMaxStackSize() { return maxStackSize; }
    @Override
    public Item asItem() { return this; }

    public static class Properties {
        private int maxStackSize = 64;
        private Identifier id;

        /** Rarity only colours the name on the game's screens; the stand-in drops it. */
        public Properties rarity(Rarity value) { return this; }

        public Properties stacksTo(int size) {
            maxStackSize = size;
            return this;
        }

        public Properties setId(Identifier value) {
            id = value;
            return this;
        }
    }

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {};
    }
}
