// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class Mob extends LivingEntity {
    private final PathNavigation navigation = new PathNavigation();
    private boolean noAi;

    public Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
    public boolean isNoAi() { return noAi; }
    public void setNoAi(boolean value) { noAi = value; }
    public PathNavigation getNavigation() { return navigation; }
    @Override
    public boolean isPickable() { return !isRemoved(); }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        // Only NoAI is saved here; Minecraft's Mob also saves persistence, handedness, leash and
        // more.
        output.put("NoAI", noAi);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        noAi = input.getOr("NoAI", false);
    }
}
