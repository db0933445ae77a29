// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    /**
     * Minecraft builds air as an AirBlock; here it is a plain Block.
     */
    public static final Block AIR = new Block(BlockBehaviour.Properties.of().setId(Identifier.parse("air")));
    public static final Block STONE = new Block(BlockBehaviour.Properties.of().setId(Identifier.parse("stone")));

    private Blocks() {}
}
