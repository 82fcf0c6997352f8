/*
 * Fabric runs this entry point when the mod loads. It registers the items and then the item
 * groups, attaches one PlayerTickHandler to the start of every server tick and a CatFeedingHandler
 * to entity-use interactions, applies the loot-table changes and finally logs a greeting.
 */
package com.evbezo.protectthemaster;

import com.evbezo.protectthemaster.event.CatFeedingHandler;
import com.evbezo.protectthemaster.event.PlayerTickHandler;
import com.evbezo.protectthemaster.item.ModItemGroups;
import com.evbezo.protectthemaster.item.ModItems;
import com.evbezo.protectthemaster.loot.LootTableModifier;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProtectTheMaster implements ModInitializer {
	public static final String MOD_ID = "protect-the-master";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModItems.registerModItems();
		ModItemGroups.registerItemGroups();

		// A single handler instance serves every tick, so its tick counter carries over from one
		// tick to the next.
		ServerTickEvents.START_SERVER_TICK.register(new PlayerTickHandler());
		UseEntityCallback.EVENT.register(new CatFeedingHandler());
		LootTableModifier.modifyLootTables();
		LOGGER.info("Hello Fabric world!");
	}
}
