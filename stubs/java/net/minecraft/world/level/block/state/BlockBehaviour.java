// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.MapCodec;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }
    /**
     * The factory is ignored here; Minecraft builds a codec that reads the block's properties with
     * it.
     */
    public static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) { return new MapCodec<>(); }

    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /** Only the id matters to the stand-in; breaking takes no time and sounds are not played. */
    public static class Properties {
        private Identifier id;
        public static Properties of() { return new Properties(); }
        public Properties strength(float destroyTime, float explosionResistance) { return this; }
        public Properties sound(SoundType value) { return this; }
        public Identifier id() { return id; }

        public Properties setId(Identifier value) {
            id = value;
            return this;
        }
    }
}
