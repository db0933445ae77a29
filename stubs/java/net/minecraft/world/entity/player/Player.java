// Stand-in for Minecraft: the player, as both the server and its own client see it.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public class Player extends LivingEntity {
    /** Every overlay (action bar) message the player was sent. */
    public final List<Component> overlayMessages = new ArrayList<>();
    public AbstractContainerMenu containerMenu;
    private final Inventory inventory = new Inventory();
    private ItemStack offhand = ItemStack.EMPTY;

    public Player(Level level) { super(EntityType.PLAYER, level); }
    public Inventory getInventory() { return inventory; }
    /**
     * The main hand is always slot 0 here; the game uses the selected hotbar slot.
     */
    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.getItem(0) : offhand; }
    public Vec3 getEyePosition() { return position().add(0.0D, 1.62D, 0.0D); }
    public void sendOverlayMessage(Component message) { overlayMessages.add(message); }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) {
            inventory.setItem(0, stack);
        } else {
            offhand = stack;
        }
    }

    public Vec3 getViewVector(float partialTick) {
        double pitch = Math.toRadians(getXRot());
        double yaw = Math.toRadians(-getYRot());
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /** Opens the menu and, on this player's client, the screen registered for its type. */
    public void openMenu(MenuProvider provider) {
        // The container id is always 1 here; the game moves to a new id for each menu it opens.
        containerMenu = provider.createMenu(1, inventory, this);
        MenuScreens.open(containerMenu, inventory, provider.getDisplayName());
    }

    /** A right-click on an entity: the game bus may cancel it with its own result. */
    public InteractionResult interactOn(Entity target, InteractionHand hand) {
        PlayerInteractEvent.EntityInteract event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, target));
        return event.isCanceled() ? event.getCancellationResult() : target.interact(this, hand);
    }

    public InteractionResult useBlock(BlockPos pos) {
        return level().getBlockState(pos).useWithoutItem(level(), this, new BlockHitResult(pos.getCenter(), pos));
    }
}
