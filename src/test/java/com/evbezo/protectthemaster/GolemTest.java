/*
 * Exercises the golem mixin through TameableIronGolemAccessor: taming with field_8880, saving and
 * loading, sitting, following, targeting and taking over pets. Golems come from Game.golem with or
 * without an owner, uses go through method_7287 with the main hand, and client behaviour is
 * checked in worlds constructed with true.
 */
package com.evbezo.protectthemaster;

import static com.evbezo.protectthemaster.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class GolemTest {
    @Test
    void poppiesTameAGolem() throws Exception {
        Game game = new Game();
        class_3222 p = game.player("P"), creative = game.player("C");
        class_1799 poppies = new class_1799(class_1802.field_8880, 1000), kept = new class_1799(class_1802.field_8880, 5);
        hold(p, poppies);
        class_1439 golem = game.golem(3);
        // creative is passed to method_5980 before taming, and method_5968 must read null once the
        // golem is tamed.
        golem.method_5980(creative);
        // The loop runs until taming succeeds; every try must return field_5812 and take one from
        // poppies, recording status 7 with particle field_11201 on the taming try, else 6 with
        // field_11251, within 1.5 of x=3.
        for (int tries = 1; !tameable(golem).protect_the_master$isTamed(); tries++) {
            assertEquals(class_1269.field_5812, p.method_7287(golem, MAIN));
            assertEquals(1000 - tries, poppies.method_7947());
            boolean tamed = tameable(golem).protect_the_master$isTamed();
            assertTrue(game.world.statuses.get(game.world.statuses.size() - 1) == (tamed ? 7 : 6));
            class_1937.Particle particle = game.world.particles.get(game.world.particles.size() - 1);
            assertEquals(tamed ? class_2398.field_11201 : class_2398.field_11251, particle.effect());
            assertEquals(3, particle.x(), 1.5);
        }
        assertEquals(p.method_5667(), tameable(golem).protect_the_master$getOwnerUuid());
        assertNull(golem.method_5968());
        creative.method_31549().field_7477 = true;
        hold(creative, kept);
        creative.method_7287(game.golem(5), MAIN);
        assertEquals(5, kept.method_7947());
    }

    @Test
    void tamedSittingGolemIsSavedAndLoaded() throws Exception {
        Game game = new Game();
        class_3222 p = game.player("P");
        class_1439 golem = game.golem(p, 3);
        tameable(golem).protect_the_master$setSitting(true);
        // saved comes from the golem itself, old uses the keys Owner, Tamed and Sitting, and bad
        // has a string Owner and IsTamed; all three load tamed, but bad gives no sitting and a
        // null owner.
        class_2487 saved = golem.method_5647(new class_2487()), old = new class_2487(), bad = new class_2487();
        old.method_25927("Owner", p.method_5667());
        old.method_10556("Tamed", true);
        old.method_10556("Sitting", true);
        bad.putString("Owner", "P");
        bad.method_10556("IsTamed", true);
        for (class_2487 nbt : List.of(saved, old, bad)) {
            class_1439 loaded = new class_1439(class_1299.IRON_GOLEM, game.world);
            loaded.method_5651(nbt);
            assertTrue(tameable(loaded).protect_the_master$isTamed());
            assertEquals(nbt != bad, tameable(loaded).protect_the_master$isSitting());
            assertEquals(nbt != bad ? p.method_5667() : null, tameable(loaded).protect_the_master$getOwnerUuid());
        }
    }

    @Test
    void angerPoppiesAndTheOwnersHand() throws Exception {
        Game game = new Game();
        class_3222 p = game.player("P"), q = game.player("Q");
        class_1799 poppies = new class_1799(class_1802.field_8880, 10);
        hold(p, poppies);
        class_1439 angry = game.golem(3), golem = game.golem(p, 3);
        angry.method_5643(new class_1282(q), 1);
        // After damage from q's source, the untamed golem returns field_5811 and stays untamed.
        assertEquals(class_1269.field_5811, p.method_7287(angry, MAIN));
        assertFalse(tameable(angry).protect_the_master$isTamed());
        // After 30 damage one use of field_8880 brings health to 80; at 100 a further use takes
        // nothing, leaving 9 of 10, and does not make it sit.
        golem.method_5643(new class_1282(null), 30);
        p.method_7287(golem, MAIN);
        assertEquals(80, golem.method_6032());
        golem.method_6033(100);
        p.method_7287(golem, MAIN);
        assertEquals(9, poppies.method_7947());
        assertFalse(tameable(golem).protect_the_master$isSitting());

        hold(p, class_1799.EMPTY);
        // Each empty-hand use by the owner flips sitting, true then false, and leaves navigation
        // speed 0 although method_6337 was just called with 1; q's empty-hand use does not make it
        // sit.
        for (boolean sitting : List.of(true, false)) {
            golem.method_5942().method_6337(9, 64, 9, 1);
            p.method_7287(golem, MAIN);
            assertEquals(sitting, tameable(golem).protect_the_master$isSitting());
            assertEquals(0, golem.method_5942().speed);
        }
        q.method_7287(golem, MAIN);
        assertFalse(tameable(golem).protect_the_master$isSitting());

        // In a world constructed with true, the owner's use returns field_21466, another player's
        // empty hand field_5811 and that player's field_8880 field_21466, and the golem never
        // sits.
        class_1657 owner = game.spawn(new class_1657(new class_1937(true), "O"), 0, 0), other = new class_1657(owner.method_37908(), "X");
        class_1439 clientGolem = game.golem(owner, 3);
        assertEquals(class_1269.field_21466, owner.method_7287(clientGolem, MAIN));
        assertEquals(class_1269.field_5811, other.method_7287(clientGolem, MAIN));
        hold(other, new class_1799(class_1802.field_8880));
        assertEquals(class_1269.field_21466, other.method_7287(clientGolem, MAIN));
        assertFalse(tameable(clientGolem).protect_the_master$isSitting());
    }

    @Test
    void followsItsOwner() throws Exception {
        Game game = new Game();
        class_3222 p = game.player("P");
        class_1439 golem = game.golem(p, 8);
        // While the owner is 8 away the golem holds x=8; with the owner at x=-3,
        // method_5944(class_7.field_18) reads 0 a tick later and is 8 again once the golem is
        // about 1.9 away.
        game.tick(20);
        assertEquals(8, golem.method_23317());
        p.method_5814(-3, 64, 0);
        game.tick(1);
        assertEquals(0, golem.method_5944(class_7.field_18));
        game.tick(60);
        assertEquals(1.9, Math.sqrt(golem.method_5858(p)), 0.1);
        assertEquals(8, golem.method_5944(class_7.field_18));

        tameable(golem).protect_the_master$setSitting(true);
        double x = golem.method_23317();
        p.method_5814(-30, 64, 0);
        game.tick(20);
        // A sitting golem keeps its x with the owner 30 away.
        assertEquals(x, golem.method_23317());
        tameable(golem).protect_the_master$setSitting(false);
        p.method_5814(-25, 64, 5);
        // The loop stops at a squared distance of 25 or less, or after 100 ticks; the golem's
        // block must then lie within 3 of (-25, 5) on both axes, at least 2 away on one, at y=64.
        for (int tick = 0; tick < 100 && golem.method_5858(p) > 25; tick++) game.tick(1);
        class_2338 at = golem.method_24515();
        int dx = Math.abs(at.method_10263() + 25), dz = Math.abs(at.method_10260() - 5);
        assertTrue(dx <= 3 && dz <= 3 && (dx >= 2 || dz >= 2) && at.method_10264() == 64, at.toString());
    }

    @Test
    void defendsItsOwnerAndJoinsItsOwnersAttack() throws Exception {
        Game game = new Game();
        class_3222 p = game.player("P"), r = game.player("R");
        class_1439 golem = game.golem(p, 3), other = game.golem(r, 3), wild = game.golem(4);
        class_1548 creeper = game.spawn(new class_1548(class_1299.CREEPER, game.world), 6, 0);
        game.tick(5);
        // After 5 ticks, p hurt by the creeper and the creeper hurt by r must each give that
        // owner's golem the creeper as method_5968 within one tick; the ownerless golem gets none.
        p.method_5643(new class_1282(creeper), 1);
        creeper.method_5643(new class_1282(r), 1);
        game.tick(1);
        assertEquals(List.of(creeper, creeper), List.of(golem.method_5968(), other.method_5968()));
        assertNull(wild.method_5968());
    }

    @Test
    void neverTurnsOnItsOwnersSide() throws Exception {
        Game game = new Game();
        class_3222 p = game.player("P"), q = game.player("Q");
        class_1439 golem = game.golem(p, 3), wild = game.golem(4);
        class_1451 cat = game.cat(p, 2), qCat = game.cat(q, 2);
        game.tick(5);
        // Damage from p's own cat gives p's golem no target, and method_18395 is false both ways
        // among golem, owner and cat but true toward q's cat and a wild golem.
        p.method_5643(new class_1282(cat), 1);
        game.tick(1);
        assertNull(golem.method_5968());
        assertFalse(golem.method_18395(p) || golem.method_18395(cat) || cat.method_18395(golem));
        assertTrue(golem.method_18395(qCat) && golem.method_18395(wild));
    }

    @Test
    void usingAPetWhoseOwnerIsOfflineMakesItYours() throws Exception {
        Game game = new Game();
        class_3222 p = game.player("P");
        // Q is built with new class_3222 but never passed to spawn; p's use on its cat makes p the
        // owner.
        class_1451 cat = game.cat(new class_3222(game.world, "Q"), 2);
        p.method_7287(cat, MAIN);
        assertEquals(p.method_5667(), cat.method_6139());
    }

    @Test
    void onlineOwnersKeepTheirPetsAndOfflineOwnersGolemsSitForTheNewOwner() throws Exception {
        Game game = new Game();
        class_3222 p = game.player("P"), q = game.player("Q");
        class_1451 cat = game.cat(q, 2);
        // q was spawned and keeps its cat, while R, never spawned, loses its golem to p, which
        // leaves it sitting.
        class_1439 golem = game.golem(new class_3222(game.world, "R"), 3);
        p.method_7287(cat, MAIN);
        p.method_7287(golem, MAIN);
        assertEquals(q.method_5667(), cat.method_6139());
        assertEquals(p.method_5667(), tameable(golem).protect_the_master$getOwnerUuid());
        assertTrue(tameable(golem).protect_the_master$isSitting());
    }
}
