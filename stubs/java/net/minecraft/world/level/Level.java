// Stand-in for Minecraft: a level of blocks, fluids and entities; sounds played are recorded.
package net.minecraft.world.level;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Level {
    /** Every sound played. */
    public final List<SoundEvent> sounds = new ArrayList<>();
    private final boolean clientSide;
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, FluidState> fluids = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final Map<BlockPos, BlockEntityTicker<?>> tickers = new HashMap<>();

    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean isClientSide() { return clientSide; }
    public RegistryAccess registryAccess() { return RegistryAccess.INSTANCE; }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public List<Entity> getEntities() { return entities.stream().filter(entity -> !entity.isRemoved()).toList(); }

    public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> predicate) {
        return getEntities().stream().filter(e -> e != except && e.getBoundingBox().intersects(box) && predicate.test(e)).toList();
    }

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public FluidState getFluidState(BlockPos pos) { return fluids.getOrDefault(pos, Fluids.EMPTY.defaultFluidState()); }
    public void setFluid(BlockPos pos, FluidState state) { fluids.put(pos, state); }

    /**
     * This stub always returns true and ignores the flags, unlike Minecraft, which reports whether
     * the block changed and uses the flags for neighbour and client updates. Placing a block that
     * makes no block entity also leaves any old block entity at that position in place.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        if (state.getBlock() instanceof EntityBlock entityBlock) {
            BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
            blockEntity.setLevel(this);
            blockEntities.put(pos, blockEntity);
            BlockEntityTicker<?> ticker = entityBlock.getTicker(this, state, blockEntity.getType());
            if (ticker != null) {
                tickers.put(pos, ticker);
            }
        }
        return true;
    }

    /** Breaks a block as a player would: its block entity's side effects, then the drops of its loot table. */
    public boolean destroyBlock(BlockPos pos, boolean drop) {
        BlockState state = blocks.remove(pos);
        BlockEntity blockEntity = blockEntities.remove(pos);
        tickers.remove(pos);
        if (blockEntity != null) {
            blockEntity.preRemoveSideEffects(pos, state);
        }
        Identifier id = state == null ? null : BuiltInRegistries.BLOCK.getKey(state.getBlock());
        if (drop && id != null) {
            // The stand-in reads only the first entry of a block's loot table.
            for (JsonElement table : ResourceManager.readJson("data/" + id.namespace() + "/loot_table/blocks/" + id.path() + ".json")) {
                JsonElement entry = table.getAsJsonObject().getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries").get(0);
                Item item = BuiltInRegistries.ITEM.getValue(Identifier.parse(entry.getAsJsonObject().get("name").getAsString()));
                addFreshEntity(new ItemEntity(this, pos.x() + 0.5D, pos.y() + 0.5D, pos.z() + 0.5D, new ItemStack(item)));
            }
        }
        return state != null;
    }

    /** Blocks stop the ray at the face it enters; fluids never do. */
    public BlockHitResult clip(ClipContext context) {
        Vec3 from = context.getFrom();
        // A miss comes back as the end point with a null position here, where Minecraft returns a
        // result of type MISS.
        BlockHitResult nearest = new BlockHitResult(context.getTo(), null);
        for (BlockPos pos : blocks.keySet()) {
            Vec3 hit = pos.box().clip(from, context.getTo()).orElse(null);
            if (hit != null && hit.distanceToSqr(from) < nearest.getLocation().distanceToSqr(from)) {
                nearest = new BlockHitResult(hit, pos);
            }
        }
        return nearest;
    }

    public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        Vec3 at = pos.getCenter();
        playSound(except, at.x, at.y, at.z, sound, source, volume, pitch);
    }

    /** One game tick: dropped items, then block entity tickers; removed entities leave the level. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        for (Entity entity : getEntities()) {
            if (entity instanceof ItemEntity item) {
                item.tick();
            }
        }
        new HashMap<>(tickers).forEach((pos, ticker) -> ((BlockEntityTicker) ticker).tick(this, pos, blockEntities.get(pos).getBlockState(), blockEntities.get(pos)));
        entities.removeIf(Entity::isRemoved);
    }
}
