// Stand-in for NeoForge: collects a mod's entries and creates them when the mod bus posts their registry's RegisterEvent.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final Registry<T> registry;
    private final String namespace;
    private final Map<DeferredHolder<T, ? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    protected DeferredRegister(Registry<T> registry, String namespace) {
        this.registry = registry;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) { return new DeferredRegister<>(registry, namespace); }
    public static Blocks createBlocks(String namespace) { return new Blocks(namespace); }
    public static Items createItems(String namespace) { return new Items(namespace); }
    public static DataComponents createDataComponents(Registry<DataComponentType<?>> registry, String namespace) { return new DataComponents(registry, namespace); }
    /**
     * Unlike NeoForge, which throws on a duplicate name or on a registration after the
     * RegisterEvent, this accepts both; a late entry is never bound.
     */
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> factory) { return add(new DeferredHolder<>(id(name)), factory); }
    protected Identifier id(String name) { return Identifier.fromNamespaceAndPath(namespace, name); }
    /**
     * A second call adds a second listener, so every entry would register twice; NeoForge throws
     * when a register is attached to another bus.
     */
    public void register(IEventBus modBus) { modBus.addListener(RegisterEvent.class, this::onRegister); }

    protected <I extends T, H extends DeferredHolder<T, I>> H add(H holder, Supplier<? extends I> factory) {
        entries.put(holder, factory);
        return holder;
    }

    @SuppressWarnings("unchecked")
    private void onRegister(RegisterEvent event) {
        // The registry is matched by identity, where NeoForge compares registry keys.
        if (event.getRegistry() == registry) {
            entries.forEach((holder, factory) -> ((DeferredHolder<T, T>) holder).bind(registry.register(holder.getId(), factory.get())));
        }
    }

    public static final class Blocks extends DeferredRegister<Block> {
        private Blocks(String namespace) { super(BuiltInRegistries.BLOCK, namespace); }

        public <B extends Block> DeferredBlock<B> registerBlock(String name, Function<BlockBehaviour.Properties, ? extends B> factory, UnaryOperator<BlockBehaviour.Properties> properties) {
            Identifier id = id(name);
            return add(new DeferredBlock<>(id), () -> factory.apply(properties.apply(BlockBehaviour.Properties.of().setId(id))));
        }
    }

    public static final class Items extends DeferredRegister<Item> {
        private Items(String namespace) { super(BuiltInRegistries.ITEM, namespace); }

        public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, ? extends I> factory, UnaryOperator<Item.Properties> properties) {
            Identifier id = id(name);
            return add(new DeferredItem<>(id), () -> factory.apply(properties.apply(new Item.Properties().setId(id))));
        }

        public DeferredItem<Item> registerSimpleItem(String name, UnaryOperator<Item.Properties> properties) { return registerItem(name, Item::new, properties); }
        public DeferredItem<Item> registerSimpleItem(String name) { return registerSimpleItem(name, properties -> properties); }

        public DeferredItem<BlockItem> registerSimpleBlockItem(String name, DeferredHolder<Block, ? extends Block> block) {
            return registerItem(name, properties -> new BlockItem(block.get(), properties), properties -> properties);
        }
    }

    public static final class DataComponents extends DeferredRegister<DataComponentType<?>> {
        private DataComponents(Registry<DataComponentType<?>> registry, String namespace) { super(registry, namespace); }

        public <D> DeferredHolder<DataComponentType<?>, DataComponentType<D>> registerComponentType(String name, UnaryOperator<DataComponentType.Builder<D>> builder) {
            return register(name, () -> builder.apply(DataComponentType.builder()).build());
        }
    }
}
