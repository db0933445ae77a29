// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    private final BlockState blockState;
    protected Level level;

    /**
     * The position is not kept in this stub, unlike Minecraft, which stores it for getBlockPos.
     */
    protected BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.blockState = state;
    }

    public BlockEntityType<?> getType() { return type; }
    public BlockState getBlockState() { return blockState; }
    public void setLevel(Level value) { level = value; }
    /** Marks the chunk for saving in the game; the stand-in saves on request only. */
    public void setChanged() {}
    protected void saveAdditional(ValueOutput output) {}
    protected void loadAdditional(ValueInput input) {}
    public void loadWithComponents(ValueInput input) { loadAdditional(input); }
    public void preRemoveSideEffects(BlockPos pos, BlockState state) {}

    public CompoundTag saveWithoutMetadata(RegistryAccess registries) {
        TagValueOutput output = TagValueOutput.createWithContext(ProblemReporter.DISCARDING, registries);
        saveAdditional(output);
        return output.buildResult();
    }
}
