/*
 * Estimates how often an item appears in a loot table by rolling the table many times with a
 * Random seeded 7.
 */
package com.evbezo.protectthemaster;

import static org.junit.jupiter.api.Assertions.*;

import com.evbezo.protectthemaster.item.ModItems;

import java.util.List;
import java.util.Random;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class LootTest {
    final Random random = new Random(7);

    double share(LootTable table, class_1792 item, int rolls) {
        int found = 0;
        for (int roll = 0; roll < rolls; roll++) {
            List<class_1799> drops = table.roll(random);
            long count = drops.stream().filter(stack -> stack.method_31574(item)).count();
            // An item may appear at most once per roll, so share is the fraction of rolls that
            // contain it.
            assertTrue(count <= 1);
            found += count;
        }
        return found / (double) rolls;
    }

    @Test
    void chestTablesCarryTheModItems() throws Exception {
        Game game = new Game();
        // Expected: the whistle in about 25% of field_885 rolls, the kit in about 1% of
        // field_17107 rolls, and neither in the dungeon table.
        assertEquals(0.25, share(game.server.lootTables.get(class_39.field_885), ModItems.GUARDIAN_WHISTLE, 4000), 0.03);
        assertEquals(0.01, share(game.server.lootTables.get(class_39.field_17107), ModItems.GUARDIAN_FIRST_AID_KIT, 20000), 0.003);
        LootTable dungeon = game.server.lootTables.get(class_39.SIMPLE_DUNGEON_CHEST);
        assertEquals(0, share(dungeon, ModItems.GUARDIAN_WHISTLE, 1000) + share(dungeon, ModItems.GUARDIAN_FIRST_AID_KIT, 1000));
    }
}
