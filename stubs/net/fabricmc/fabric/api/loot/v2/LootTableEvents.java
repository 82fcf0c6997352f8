// Stand-in for Fabric API's LootTableEvents.
package net.fabricmc.fabric.api.loot.v2;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.LootTable;
import net.minecraft.class_2960;
import net.minecraft.server.MinecraftServer;

public final class LootTableEvents {
    public static final Event<Modify> MODIFY = new Event<>(listeners -> (resourceManager, lootManager, id, tableBuilder, source) ->
            listeners.forEach(listener -> listener.modifyLootTable(resourceManager, lootManager, id, tableBuilder, source)));

    public interface Modify {
        /**
         * Fabric types these as ResourceManager, LootManager and LootTable.Builder.
         */
        void modifyLootTable(MinecraftServer resourceManager, MinecraftServer lootManager, class_2960 id, LootTable tableBuilder, LootTableSource source);
    }
}
