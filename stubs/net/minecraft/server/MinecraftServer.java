// Stand-in for Minecraft's MinecraftServer and its PlayerManager.
package net.minecraft.server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableSource;
import net.minecraft.LootTable;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_39;
import net.minecraft.class_55;
import net.minecraft.class_77;

public class MinecraftServer {
    public final Map<class_2960, LootTable> lootTables = new HashMap<>();
    public class_1937 world;

    public void method_3735() {
        world = new class_1937(false);
        for (class_2960 id : List.of(class_39.field_885, class_39.field_17107, class_39.SIMPLE_DUNGEON_CHEST)) {
            // Each of the three tables gets the same single pool of two items, unlike Minecraft's
            // own loot data.
            LootTable table = new LootTable().method_336(class_55.method_347()
                    .method_351(class_77.method_411(class_1802.field_8606)).method_351(class_77.method_411(class_1802.field_8276)));
            LootTableEvents.MODIFY.invoker().modifyLootTable(this, this, id, table, LootTableSource.VANILLA);
            lootTables.put(id, table);
        }
    }

    public MinecraftServer method_3760() { return this; }

    public List<class_3222> method_14571() {
        return world.entities.stream().filter(class_3222.class::isInstance).map(class_3222.class::cast).toList();
    }

    public void tick() {
        // Only the start-of-tick event fires here, unlike Fabric, which also fires END_SERVER_TICK
        // after the world ticks.
        ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
        world.tick();
    }

    public void run() throws InterruptedException {
        method_3735();
        System.out.println("Server world loaded; ticking until Ctrl-C");
        while (true) {
            tick();
            Thread.sleep(50);
        }
    }
}
