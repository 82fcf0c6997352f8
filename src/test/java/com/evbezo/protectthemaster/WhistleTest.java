/*
 * Tests the guardian whistle through useItem: the user's own tamed cats and golems in range come
 * to the user at (0, 64, 0), get class_1294.field_5910 with duration 100 and amplifier 1, and stop
 * sitting. Each use costs one durability unless field_7477 is set or the world is constructed with
 * true.
 */
package com.evbezo.protectthemaster;

import static org.junit.jupiter.api.Assertions.*;

import com.evbezo.protectthemaster.item.ModItems;
import com.evbezo.protectthemaster.util.TameableIronGolemAccessor;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class WhistleTest {
    @Test
    void gathersOwnTamedPetsAndGolemsInRange() throws Exception {
        Game game = new Game();
        class_3222 p = game.player("P"), q = game.player("Q");
        class_1799 whistle = new class_1799(ModItems.GUARDIAN_WHISTLE);
        Game.hold(p, whistle);
        // The own cat at 20 and the golem at 25 are in range; the own cat at 40, q's cat at 10 and
        // the wild golem at 5 must not move or get effects.
        class_1451 cat = game.cat(p, 20), far = game.cat(p, 40), qCat = game.cat(q, 10);
        cat.method_24346(true);
        cat.method_6179(true);
        class_1439 golem = game.golem(p, 25), wild = game.golem(5);
        ((TameableIronGolemAccessor) golem).protect_the_master$setSitting(true);

        assertSame(whistle, p.useItem(Game.MAIN).value);

        for (class_1309 pet : List.of(cat, golem)) {
            assertEquals(List.of(0.0, 64.0, 0.0), List.of(pet.method_23317(), pet.method_23318(), pet.method_23321()));
            class_1293 strength = pet.effects.get(class_1294.field_5910);
            assertEquals(List.of(100, 1), List.of(strength.duration, strength.amplifier));
        }
        assertFalse(cat.sitting || cat.inSittingPose || ((TameableIronGolemAccessor) golem).protect_the_master$isSitting());
        for (class_1309 other : List.of(far, qCat, wild)) {
            assertNotEquals(0.0, other.method_23317());
            assertTrue(other.effects.isEmpty());
        }
        assertEquals(1, whistle.method_7919());
        // The first recorded sound is class_3417.field_14600 at the user's position, with 1 and 2
        // as its last arguments.
        assertEquals(new class_1937.Sound(0, 64, 0, class_3417.field_14600, class_3419.field_15248, 1, 2), game.world.sounds.get(0));
    }

    @Test
    void offlineOwnersPetsComeAndTheWhistleWears() throws Exception {
        Game game = new Game();
        class_3222 p = game.player("P");
        // Q is never spawned, and its cat at 10 still comes.
        class_1451 offlineCat = game.cat(new class_3222(game.world, "Q"), 10);
        class_1799 whistle = new class_1799(ModItems.GUARDIAN_WHISTLE);
        Game.hold(p, whistle);
        p.useItem(Game.MAIN);
        assertEquals(0.0, offlineCat.method_23317());
        // Ten uses in all spend the 10 durability, so the stack empties and status 47 is recorded.
        for (int use = 2; use <= 10; use++) p.useItem(Game.MAIN);
        assertTrue(whistle.method_7960());
        assertTrue(game.world.statuses.contains((byte) 47));

        class_1799 creative = new class_1799(ModItems.GUARDIAN_WHISTLE);
        Game.hold(p, creative);
        p.method_31549().field_7477 = true;
        p.useItem(Game.MAIN);
        assertEquals(0, creative.method_7919());

        class_1657 client = new class_1657(new class_1937(true), "C");
        class_1451 clientCat = game.cat(client, 10);
        class_1799 clientWhistle = new class_1799(ModItems.GUARDIAN_WHISTLE);
        Game.hold(client, clientWhistle);
        // In a world constructed with true, the use returns the same stack but moves no cat and
        // costs nothing.
        assertSame(clientWhistle, client.useItem(Game.MAIN).value);
        assertEquals(10.0, clientCat.method_23317());
        assertEquals(0, clientWhistle.method_7919());
    }
}
