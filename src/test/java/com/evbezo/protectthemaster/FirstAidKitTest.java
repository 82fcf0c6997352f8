/*
 * The first-aid kit works from slot 5 while server ticks run: at health 5 the holder is set to 20
 * and the owner's cat 10 blocks away to 10, with one check per 20 ticks, and two uses empty the
 * kit.
 */
package com.evbezo.protectthemaster;

import static org.junit.jupiter.api.Assertions.*;

import com.evbezo.protectthemaster.item.ModItems;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class FirstAidKitTest {
    @Test
    void healsLowPlayerAndOwnPetsNearby() throws Exception {
        Game game = new Game();
        class_3222 p = game.player("P"), q = game.player("Q");
        class_1799 kit = new class_1799(ModItems.GUARDIAN_FIRST_AID_KIT);
        p.method_31548().setStack(5, kit);
        p.method_6033(5);
        class_1451 near = game.cat(p, 10), far = game.cat(p, 20), qCat = game.cat(q, 1);
        for (class_1451 cat : List.of(near, far, qCat)) cat.method_6033(2);

        game.tick(20);

        // The cat 20 away and q's cat both stay at 2, so both range and ownership limit the heal.
        assertEquals(List.of(20f, 10f, 2f, 2f), List.of(p.method_6032(), near.method_6032(), far.method_6032(), qCat.method_6032()));
        assertEquals(1, kit.method_7919());
        assertEquals(new class_1937.Sound(0, 64, 0, class_3417.field_14627, class_3419.field_15248, 1, 1), game.world.sounds.get(0));
    }

    @Test
    void checksEverySecondAndTheKitLastsTwoUses() throws Exception {
        Game game = new Game();
        class_3222 p = game.player("P");
        p.method_31548().setStack(5, new class_1799(ModItems.GUARDIAN_FIRST_AID_KIT));
        p.method_6033(5);
        // The first heal falls at some tick within the first 20, so afterwards a heal must come
        // exactly on the 20th tick, not after 19.
        for (int tick = 0; tick < 20 && p.method_6032() < 20; tick++) game.tick(1);
        p.method_6033(5);
        game.tick(19);
        assertEquals(5, p.method_6032());
        game.tick(1);
        assertEquals(20, p.method_6032());
        assertTrue(p.method_31548().method_5438(5).method_7960());
        p.method_6033(5);
        game.tick(20);
        assertEquals(5, p.method_6032());

        p.method_31548().setStack(5, new class_1799(ModItems.GUARDIAN_FIRST_AID_KIT));
        // Neither health 7 nor a spectator at health 5 triggers a heal.
        p.method_6033(7);
        game.tick(20);
        assertEquals(7, p.method_6032());
        p.method_6033(5);
        p.spectator = true;
        game.tick(20);
        assertEquals(5, p.method_6032());
    }
}
