/*
 * Checks the reward for using items on a cat by calling method_7287 and counting the three items
 * in REWARDS. count adds matching stacks from every inventory slot and from every item entity in
 * the player's world, so a reward counts whether it went into the inventory or was dropped;
 * rewards sums that over the three items.
 */
package com.evbezo.protectthemaster;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class CatRewardTest {
    static final List<class_1792> REWARDS = List.of(class_1802.field_8276, class_1802.field_8606, class_1802.field_8477);

    static int count(class_1657 player, class_1792 item) {
        int count = 0;
        for (int slot = 0; slot < player.method_31548().method_5439(); slot++) {
            class_1799 stack = player.method_31548().method_5438(slot);
            if (stack.method_31574(item)) count += stack.method_7947();
        }
        // The scan covers the whole world entity list, not only entities near the player, so with
        // two players in one world a dropped reward counts for both.
        for (class_1297 entity : player.method_37908().entities) {
            if (entity instanceof ItemEntity dropped && dropped.stack.method_31574(item)) count += dropped.stack.method_7947();
        }
        return count;
    }

    static int rewards(class_1657 player) {
        return REWARDS.stream().mapToInt(item -> count(player, item)).sum();
    }

    @Test
    void feedingOwnCatCodOrSalmonGivesAReward() throws Exception {
        Game game = new Game();
        class_3222 p = game.player("P");
        class_1451 cat = game.cat(p, 1);
        Game.hold(p, new class_1799(class_1802.field_8429));
        assertEquals(class_1269.field_5811, p.method_7287(cat, Game.MAIN));
        assertEquals(1, rewards(p));
        p.method_7287(cat, Game.MAIN);
        assertEquals(1, rewards(p));
        Game.hold(p, new class_1799(class_1802.field_8209));
        p.method_7287(cat, Game.MAIN);
        assertEquals(2, rewards(p));
    }

    @Test
    void onlyTheOwnerFeedingFishRewardsAndAFullInventoryDrops() throws Exception {
        Game game = new Game();
        class_3222 p = game.player("P"), q = game.player("Q");
        class_1451 cat = game.cat(p, 1), wild = game.spawn(new class_1451(class_1299.CAT, game.world), 2, 0);
        Game.hold(q, new class_1799(class_1802.field_8429));
        q.method_7287(cat, Game.MAIN);
        Game.hold(p, new class_1799(class_1802.field_8429));
        p.method_7287(wild, Game.MAIN);
        Game.hold(p, new class_1799(class_1802.field_8880));
        p.method_7287(cat, Game.MAIN);
        class_1657 client = new class_1657(new class_1937(true), "C");
        Game.hold(client, new class_1799(class_1802.field_8429));
        client.method_7287(game.cat(client, 1), Game.MAIN);
        // None of these may reward: a non-owner, the owner on a cat spawned without Game.cat and
        // so never tamed, the owner holding field_8880, and a player in a world constructed with
        // true.
        assertEquals(0, rewards(q) + rewards(p) + rewards(client));

        // Slots 0 to 35 are filled with field_8880 so the reward has no room and must come out as
        // the newest world entity at the player's position.
        for (int slot = 0; slot < 36; slot++) p.method_31548().setStack(slot, new class_1799(class_1802.field_8880));
        Game.hold(p, new class_1799(class_1802.field_8429));
        p.method_7287(cat, Game.MAIN);
        ItemEntity dropped = (ItemEntity) game.world.entities.get(game.world.entities.size() - 1);
        assertTrue(REWARDS.contains(dropped.stack.method_7909()));
        assertEquals(p.method_19538(), dropped.method_19538());

        // With the inventory still full, each reward drops; the expected 1000, 980 and 20 add up
        // to 2000, one reward per call, in shares of about 50%, 49% and 1%, within 110, 110 and
        // 18.
        for (int i = 0; i < 2000; i++) {
            Game.hold(p, new class_1799(class_1802.field_8429));
            p.method_7287(cat, Game.MAIN);
        }
        assertEquals(1000, count(p, class_1802.field_8276), 110);
        assertEquals(980, count(p, class_1802.field_8606), 110);
        assertEquals(20, count(p, class_1802.field_8477), 18);
    }
}
