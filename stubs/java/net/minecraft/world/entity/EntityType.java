// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** factory is null for a type that cannot be created this way. */
public record EntityType<T extends Entity>(EntityFactory<T> factory, float width, float height, float maxHealth) {
    /**
     * Each mob type here builds a plain Mob and carries its own maximum health; in the game each
     * type has its own class, and health comes from attribute defaults.
     */
    public static final EntityType<Mob> ZOMBIE = register("zombie", Mob::new, 0.6F, 1.95F, 20);
    public static final EntityType<Mob> PIG = register("pig", Mob::new, 0.9F, 0.9F, 10);
    public static final EntityType<Mob> IRON_GOLEM = register("iron_golem", Mob::new, 1.4F, 2.7F, 100);
    public static final EntityType<Mob> WARDEN = register("warden", Mob::new, 0.9F, 2.9F, 500);
    public static final EntityType<Mob> WITHER = register("wither", Mob::new, 0.9F, 3.5F, 300);
    public static final EntityType<Mob> ENDER_DRAGON = register("ender_dragon", Mob::new, 16.0F, 8.0F, 200);
    public static final EntityType<ItemEntity> ITEM = register("item", (type, level) -> new ItemEntity(level, 0, 0, 0, ItemStack.EMPTY), 0.25F, 0.25F, 1);
    public static final EntityType<Player> PLAYER = register("player", null, 0.6F, 1.8F, 20);

    private static <T extends Entity> EntityType<T> register(String name, EntityFactory<T> factory, float width, float height, float maxHealth) {
        return BuiltInRegistries.ENTITY_TYPE.register(Identifier.parse(name), new EntityType<>(factory, width, height, maxHealth));
    }

    public static void bootstrap() {}
    public T create(Level level, EntitySpawnReason reason) { return factory == null ? null : factory.create(this, level); }
    /** The stand-in's holder is the type itself. */
    public EntityType<T> builtInRegistryHolder() { return this; }
    public boolean is(TagKey<EntityType<?>> tag) { return tag.contains(this); }

    public Component getDescription() {
        Identifier id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
        return Component.translatable("entity." + id.namespace() + "." + id.path());
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
}
