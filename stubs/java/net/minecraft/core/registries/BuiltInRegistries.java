// Stand-in for Minecraft.
package net.minecraft.core.registries;

import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Each registry starts empty in this stub and is never frozen, while Minecraft's built-in
 * registries hold the vanilla entries and freeze after loading.
 */
public class BuiltInRegistries {
    public static final Registry<MapCodec<? extends Block>> BLOCK_TYPE = new Registry<>("block_type");
    public static final Registry<Block> BLOCK = new Registry<>("block");
    public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = new Registry<>("data_component_type");
    public static final Registry<Item> ITEM = new Registry<>("item");
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>("block_entity_type");
    public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>("entity_type");
    public static final Registry<MenuType<?>> MENU = new Registry<>("menu");
    public static final Registry<SoundEvent> SOUND_EVENT = new Registry<>("sound_event");
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>("creative_mode_tab");

    /** Blocks come before items and block entity types, as the host posts them. */
    public static final List<Registry<?>> ALL = List.of(BLOCK_TYPE, BLOCK, DATA_COMPONENT_TYPE, ITEM, BLOCK_ENTITY_TYPE,
            ENTITY_TYPE, MENU, SOUND_EVENT, CREATIVE_MODE_TAB);

    static {
        EntityType.bootstrap();
    }
}
