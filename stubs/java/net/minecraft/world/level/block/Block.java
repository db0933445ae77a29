// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour implements ItemLike {
    private final BlockState defaultState = new BlockState(this);

    public Block(Properties properties) { super(properties); }
    protected MapCodec<? extends Block> codec() { return simpleCodec(Block::new); }
    public BlockState defaultBlockState() { return defaultState; }
    public String getDescriptionId() { return "block." + properties.id().namespace() + "." + properties.id().path(); }
    public Component getName() { return Component.translatable(getDescriptionId()); }

    /**
     * A block with no item gives null here, where Minecraft gives the air item.
     */
    @Override
    public Item asItem() { return Item.BY_BLOCK.get(this); }
}
