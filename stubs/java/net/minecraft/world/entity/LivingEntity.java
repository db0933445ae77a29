// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public abstract class LivingEntity extends Entity {
    private final AttributeInstance scale = new AttributeInstance(Attributes.SCALE);
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        health = getMaxHealth();
    }

    public float getMaxHealth() { return getType().maxHealth(); }
    public float getHealth() { return health; }
    public void setHealth(float value) { health = Math.max(0.0F, Math.min(getMaxHealth(), value)); }
    @Override
    public boolean isAlive() { return super.isAlive() && health > 0.0F; }
    /**
     * Only scale exists here, so any other attribute gives null, whereas the game keeps each
     * attribute the type registers.
     */
    public AttributeInstance getAttribute(Attribute attribute) { return attribute == Attributes.SCALE ? scale : null; }
    @Override
    public float getScale() { return (float) scale.getValue(); }
    @Override
    protected void addAdditionalSaveData(ValueOutput output) { output.put("Health", health); }
    @Override
    protected void readAdditionalSaveData(ValueInput input) { health = input.getOr("Health", getMaxHealth()); }
}
