/*
 * Tests the wet-creeper mixin through WetCreeperAccessor: on the server, water or rain makes a
 * creeper wet for good, which halves its explosion power and changes its source type, tints it
 * when rendered, and is saved as IsPermanentlyWet.
 */
package com.evbezo.protectthemaster;

import static org.junit.jupiter.api.Assertions.*;

import com.evbezo.protectthemaster.util.WetCreeperAccessor;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class WetCreeperTest {
    static boolean wet(class_1548 creeper) {
        return ((WetCreeperAccessor) creeper).protect_the_master$isWet();
    }

    static class_1548 creeper(Game game, class_1937 world, double x) {
        return game.spawn(new class_1548(class_1299.CREEPER, world), x, 0);
    }

    @Test
    void waterOrRainWetsACreeperForGoodAndHalvesItsExplosion() throws Exception {
        Game game = new Game();
        class_1548 dry = creeper(game, game.world, 5), soaked = creeper(game, game.world, 7.5);
        // The creeper at 7.5 sits in the water at x=7 for 5 ticks, is then moved to 9.5, and must
        // still be wet a tick later.
        game.world.setBlockState(new class_2338(7, 64, 0), Block.WATER.defaultState());
        game.tick(5);
        soaked.method_5814(9.5, 64, 0);
        game.tick(1);
        assertTrue(wet(soaked) && !wet(dry));
        dry.method_7004();
        soaked.method_7004();
        game.tick(30);
        // Exactly two explosions: the wet one at power 1.5 with field_40888, the dry one at 3.0
        // with MOB.
        for (class_1927 explosion : game.world.explosions) {
            assertEquals(explosion.entity() == soaked ? List.of(1.5F, class_1937.class_7867.field_40888) : List.of(3.0F, class_1937.class_7867.MOB),
                    List.of(explosion.power(), explosion.sourceType()));
        }
        assertEquals(2, game.world.explosions.size());

        game.world.raining = true;
        class_1548 rained = creeper(game, game.world, 12), roofed = creeper(game, game.world, 14);
        // In rain the creeper at 14, under stone at y=70, stays dry while the one at 12 gets wet;
        // water in a world constructed with true does not wet clientCreeper.
        game.world.setBlockState(new class_2338(14, 70, 0), Block.STONE.defaultState());
        class_1937 client = new class_1937(true);
        client.setBlockState(new class_2338(0, 64, 0), Block.WATER.defaultState());
        class_1548 clientCreeper = creeper(game, client, 0.5);
        game.tick(1);
        client.tick();
        assertTrue(wet(rained) && !wet(roofed) && !wet(clientCreeper));
    }

    @Test
    void wetCreepersAreDrawnBlue() throws Exception {
        Game game = new Game();
        class_1548 soaked = creeper(game, game.world, 0.5), dry = creeper(game, game.world, 3);
        game.world.setBlockState(new class_2338(0, 64, 0), Block.WATER.defaultState());
        game.tick(1);
        class_922<class_1309, class_583<class_1309>> renderer = new class_922<>(new class_583<>());
        for (class_1309 entity : List.of(soaked, dry, game.golem(game.player("P"), 5))) {
            class_4588 vertices = new class_4588();
            // Each entity is drawn into a fresh class_4588; only the wet creeper comes out as
            // (0.5, 0.5, 1, 1), while the dry creeper and a tamed golem stay all 1.
            renderer.method_4054(entity, 0, 1, new class_4587(), vertices, 0);
            assertEquals(entity == soaked ? List.of(0.5F, 0.5F, 1.0F, 1.0F) : List.of(1.0F, 1.0F, 1.0F, 1.0F),
                    List.of(vertices.red, vertices.green, vertices.blue, vertices.alpha));
        }
    }

    @Test
    void wetnessIsSavedWithTheCreeper() throws Exception {
        Game game = new Game();
        class_1548 soaked = creeper(game, game.world, 0.5), loaded = creeper(game, game.world, 9), fresh = creeper(game, game.world, 9);
        game.world.setBlockState(new class_2338(0, 64, 0), Block.WATER.defaultState());
        game.tick(1);
        class_2487 nbt = soaked.method_5647(new class_2487());
        assertTrue(nbt.method_10577("IsPermanentlyWet"));
        // Loading the saved compound wets a dry creeper; an empty compound leaves fresh dry.
        loaded.method_5651(nbt);
        fresh.method_5651(new class_2487());
        assertTrue(wet(loaded) && !wet(fresh));
    }
}
