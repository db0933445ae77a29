// The start: does the host's part on the stand-in host in stubs/, loading the mod as NeoForge would and playing one pass.

import com.brinovan.dehydratorgun.registry.ModBlocks;
import com.brinovan.dehydratorgun.registry.ModItems;
import com.brinovan.dehydratorgun.util.GunCharge;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.fml.ModLoader;

public final class ExamplePlay {
    public static void main(String[] args) throws Exception {
        // The mod is loaded before anything else; every later step reads blocks and items from the
        // ModBlocks and ModItems holders.
        System.out.println("Loaded mod " + ModLoader.load().getModId());
        MinecraftServer server = MinecraftServer.start();
        ServerLevel level = server.overworld();
        Player player = new Player(level);

        BlockPos station = new BlockPos(0, 0, 3);
        level.setBlock(station, ModBlocks.CHARGING_STATION.get().defaultBlockState(), 3);
        // Using the station opens its menu for the player, so containerMenu below is the station's
        // menu: slot 0 is the gun slot and slot 1 is the battery slot.
        player.useBlock(station);
        AbstractContainerMenu menu = player.containerMenu;
        menu.getSlot(0).set(new ItemStack(ModItems.DEHYDRATOR_GUN.get()));
        // Three batteries can add at most three rounds of charge, and each round is capped at
        // GunCharge.MAX.
        menu.getSlot(1).set(new ItemStack(ModItems.BLUESTONE_ENERGY_BATTERY.get(), 3));
        // serverTick uses one battery per tick while the gun is below MAX. Across five ticks the
        // batteries run out, or the gun fills, and the remaining ticks do nothing.
        for (int tick = 0; tick < 5; tick++) {
            server.tickServer();
        }
        // The station screen draws its title first and the charge line second, so text index 1 is
        // the charge.
        System.out.println("Station charged the gun: " + Minecraft.getInstance().gui.render().texts.get(1).text());
        ItemStack gun = menu.getSlot(0).getItem();
        // The slot is emptied before the stack goes into the hand, so the same stack is not in two
        // places at once.
        menu.getSlot(0).set(ItemStack.EMPTY);
        player.setItemInHand(InteractionHand.MAIN_HAND, gun);

        Mob zombie = EntityType.ZOMBIE.create(level, EntitySpawnReason.LOAD);
        // The player looks along +z from the origin, so a zombie at z 6 stands in the beam's path.
        zombie.setPos(0.0D, 0.0D, 6.0D);
        level.addFreshEntity(zombie);
        System.out.println("Shot the zombie: " + gun.use(level, player, InteractionHand.MAIN_HAND) + ", charge left " + GunCharge.get(gun));
        // Shrinking takes twenty ticks; on the twentieth the zombie is removed and a cube item is
        // dropped in its place.
        for (int tick = 1; tick <= 20; tick++) {
            server.tickServer();
            System.out.printf("Tick %d: zombie height %.2f%n", tick, zombie.getBbHeight());
        }
        // Once the zombie is gone, the dropped cube is read as the first entity in the level.
        ItemEntity cube = (ItemEntity) level.getEntities().get(0);
        System.out.println("Zombie gone: " + zombie.isRemoved() + "; dropped " + cube.getItem().getHoverName().getString() + " at " + cube.position());

        // Only source water at the cube's block revives the mob, and the revived mob then takes
        // the first place in the entity list.
        level.setFluid(cube.blockPosition(), Fluids.WATER.defaultFluidState());
        server.tickServer();
        Mob back = (Mob) level.getEntities().get(0);
        System.out.println("Cube in water: " + back.getDisplayName().getString() + " is back at " + back.position());
    }
}
