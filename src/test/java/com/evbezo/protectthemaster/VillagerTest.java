/*
 * Tests door locking and fleeing for villagers with a home; villager spawns one and stores a
 * class_4208 at (homeX, 64, z) in the given dimension under class_4140.field_18438, while lock
 * state is read through static DoorLockManager methods, not through a Game.
 */
package com.evbezo.protectthemaster;

import static com.evbezo.protectthemaster.manager.DoorLockManager.isLocked;
import static org.junit.jupiter.api.Assertions.*;

import com.evbezo.protectthemaster.manager.DoorLockManager;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class VillagerTest {
    static class_1646 villager(Game game, class_1937 world, double x, double z, class_2960 dimension, int homeX) {
        class_1646 villager = game.spawn(new class_1646(class_1299.VILLAGER, world), x, z);
        villager.method_18868().method_18878(class_4140.field_18438, class_4208.method_19443(dimension, new class_2338(homeX, 64, (int) z)));
        return villager;
    }

    @Test
    void villagerLocksTheDoorsNearItsHome() throws Exception {
        Game game = new Game();
        class_3222 p = game.player("P");
        // The home is at x=10, z=10, so the near door is 4 blocks from it and both halves lock,
        // while the far door, 8 away, stays unlocked.
        class_2338 near = new class_2338(14, 64, 10), far = new class_2338(18, 64, 10);
        ((class_2323) Block.OAK_DOOR).place(game.world, near);
        ((class_2323) Block.OAK_DOOR).place(game.world, far);
        villager(game, game.world, 13.5, 10.5, class_1937.field_25179, 10);
        game.tick(20);
        assertTrue(isLocked(near) && isLocked(near.up()) && !isLocked(far));
        for (class_2338 half : List.of(near, near.up())) {
            // Using a locked half returns field_21466 and leaves it closed; the unlocked far door
            // opens.
            assertEquals(class_1269.field_21466, p.useBlock(half, Game.MAIN));
            assertEquals(false, game.world.method_8320(half).method_11654(class_2323.OPEN));
        }
        assertEquals("门已上锁", p.actionBar);
        p.useBlock(far, Game.MAIN);
        assertEquals(true, game.world.method_8320(far).method_11654(class_2323.OPEN));
    }

    @Test
    void hurtVillagerRunsHome() throws Exception {
        Game game = new Game();
        class_1646 villager = villager(game, game.world, 20, 25, class_1937.field_25179, 30);
        villager.method_5643(new class_1282(game.player("P")), 1);
        class_1408 navigation = villager.method_5942();
        // With its home at x=30, the hurt villager heads for (30, 64, 25) at speed 1.5.
        assertEquals(List.of(30.0, 64.0, 25.0, 1.5), List.of(navigation.x, navigation.y, navigation.z, navigation.speed));
    }

    @Test
    void locksExpireAndOnlyVillagersAtHomeOnTheServerLockOrRun() throws Exception {
        class_2338 briefly = new class_2338(-30, 64, -30);
        // No Game or tick is running yet, so this lock must expire during the 80 ms sleep alone.
        DoorLockManager.lockDoor(briefly, 1);
        assertTrue(isLocked(briefly));
        Thread.sleep(80);
        assertFalse(isLocked(briefly));

        Game game = new Game();
        class_1937 client = new class_1937(true);
        class_2338 door = new class_2338(-20, 64, -20), clientDoor = new class_2338(-10, 64, -20);
        ((class_2323) Block.OAK_DOOR).place(game.world, door);
        ((class_2323) Block.OAK_DOOR).place(client, clientDoor);
        // The server villager's home at -28 is 8 from its door, and the client villager is beside
        // its door but in a world constructed with true, so neither door locks.
        villager(game, game.world, -19.5, -20, class_1937.field_25179, -28);
        villager(game, client, -9.5, -20, class_1937.field_25179, -10);
        game.tick(20);
        for (int tick = 0; tick < 20; tick++) client.tick();
        assertFalse(isLocked(door) || isLocked(clientDoor));

        // Villagers whose home is in the_nether, who have no home, or who are in a client world
        // keep speed 0 when hurt.
        List<class_1646> villagers = List.of(villager(game, game.world, 0, 20, new class_2960("minecraft", "the_nether"), 5),
                game.spawn(new class_1646(class_1299.VILLAGER, game.world), 0, 22), villager(game, client, 0, 24, class_1937.field_25179, 5));
        for (class_1646 villager : villagers) {
            villager.method_5643(new class_1282(null), 1);
            assertEquals(0, villager.method_5942().speed);
        }
    }
}
