// The start: does the host's part for this mod on the stand-in host in stubs/ (loads it as NeoForge would and plays one pass).

import com.brinovan.dehydratorgun.item.DehydratedCubeItem;
import com.brinovan.dehydratorgun.registry.ModBlocks;
import com.brinovan.dehydratorgun.registry.ModItems;
import com.brinovan.dehydratorgun.util.GunCharge;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.fml.ModLoader;

public final class ExamplePlay {
    public static void main(String[] args) throws Exception {
        System.out.println("Loading mod " + ModLoader.load().getModId());
        MinecraftServer server = MinecraftServer.start();
        ServerLevel level = server.overworld();
        Player player = new Player(level);

        BlockPos stationPos = new BlockPos(0, 0, 3);
        level.setBlock(stationPos, ModBlocks.CHARGING_STATION.get().defaultBlockState(), 3);
        player.useBlock(stationPos);
        var menu = player.containerMenu;
        System.out.println("Opened " + Minecraft.getInstance().gui.screen().getTitle().getString());
        player.getInventory().setItem(0, new ItemStack(ModItems.DEHYDRATOR_GUN.get()));
        player.getInventory().setItem(1, new ItemStack(ModItems.BLUESTONE_ENERGY_BATTERY.get(), 3));
        menu.quickMoveStack(player, 2 + 27);
        menu.quickMoveStack(player, 2 + 28);
        for (int tick = 0; tick < 5; tick++) {
            server.tickServer();
        }
        System.out.println("Station shows " + Minecraft.getInstance().gui.render().texts.get(1).text());
        ItemStack gun = menu.getSlot(0).getItem();
        menu.getSlot(0).set(ItemStack.EMPTY);
        player.setItemInHand(InteractionHand.MAIN_HAND, gun);
        System.out.println("Took the gun with charge " + GunCharge.get(gun) + "; batteries left " + menu.getSlot(1).getItem().getCount());

        Mob zombie = EntityType.ZOMBIE.create(level, EntitySpawnReason.LOAD);
        zombie.setPos(0.0D, 0.0D, 6.0D);
        level.addFreshEntity(zombie);
        System.out.println("Shot the zombie: " + gun.use(level, player, InteractionHand.MAIN_HAND) + ", charge left " + GunCharge.get(gun));
        for (int tick = 1; tick <= 20; tick++) {
            server.tickServer();
            if (tick % 5 == 0) {
                System.out.printf("Tick %d: zombie scale %.3f%n", tick, zombie.getBbHeight() / EntityType.ZOMBIE.height());
            }
        }
        ItemEntity cube = (ItemEntity) level.getEntities().stream().filter(e -> e.getType() == EntityType.ITEM
                && ((ItemEntity) e).getItem().getItem() instanceof DehydratedCubeItem).findFirst().orElseThrow();
        System.out.println("Dropped " + cube.getItem().getHoverName().getString() + ", zombie removed: " + zombie.isRemoved());

        level.setFluid(cube.blockPosition(), Fluids.WATER.defaultFluidState());
        server.tickServer();
        Entity back = level.getEntities().stream().filter(e -> e.getType() == EntityType.ZOMBIE).findFirst().orElseThrow();
        System.out.println("Zombie back at " + back.position() + " with health " + ((Mob) back).getHealth());
        level.destroyBlock(stationPos, true);
        System.out.println("Broke the station; it dropped " + level.getEntities().stream()
                .filter(e -> e instanceof ItemEntity item && item.getItem().is(ModItems.CHARGING_STATION_ITEM.get())).count() + " station");
    }
}
