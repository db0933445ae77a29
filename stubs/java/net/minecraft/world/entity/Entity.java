// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private UUID uuid = UUID.randomUUID();
    private Vec3 position = Vec3.ZERO;
    private float yRot;
    private float xRot;
    private boolean removed;
    private boolean invulnerable;
    private Component customName;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public Vec3 position() { return position; }
    public BlockPos blockPosition() { return BlockPos.containing(position.x, position.y, position.z); }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
    public UUID getUUID() { return uuid; }
    public void setUUID(UUID value) { uuid = value; }
    public boolean isAlive() { return !removed; }
    public boolean isRemoved() { return removed; }
    public void discard() { removed = true; }
    public boolean isPickable() { return false; }
    public boolean isSpectator() { return false; }
    public boolean isInvulnerable() { return invulnerable; }
    public void setInvulnerable(boolean value) { invulnerable = value; }
    /** The stand-in's entities do not move by themselves. */
    public void setDeltaMovement(Vec3 value) {}
    public void setCustomName(Component name) { customName = name; }
    public Component getDisplayName() { return customName != null ? customName : type.getDescription(); }
    protected float getScale() { return 1.0F; }
    public float getBbWidth() { return type.width() * getScale(); }
    public float getBbHeight() { return type.height() * getScale(); }
    public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public void snapTo(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public AABB getBoundingBox() {
        double half = getBbWidth() / 2.0D;
        return new AABB(getX() - half, getY(), getZ() - half, getX() + half, getY() + getBbHeight(), getZ() + half);
    }

    public void saveWithoutId(ValueOutput output) {
        output.put("UUID", uuid);
        output.put("Pos", position);
        output.put("Rotation", new float[] {yRot, xRot});
        output.put("Invulnerable", invulnerable);
        // The name is saved as plain text and read back as a literal, so styling and translation
        // are lost, while the game saves the full component.
        output.put("CustomName", customName == null ? null : customName.getString());
        addAdditionalSaveData(output);
    }

    public void load(ValueInput input) {
        uuid = input.getOr("UUID", uuid);
        float[] rotation = input.getOr("Rotation", new float[2]);
        Vec3 pos = input.getOr("Pos", Vec3.ZERO);
        snapTo(pos.x, pos.y, pos.z, rotation[0], rotation[1]);
        invulnerable = input.getOr("Invulnerable", false);
        String name = input.getOr("CustomName", null);
        customName = name == null ? null : Component.literal(name);
        readAdditionalSaveData(input);
    }

    protected void addAdditionalSaveData(ValueOutput output) {}
    protected void readAdditionalSaveData(ValueInput input) {}
}
