/*
 * Each Game calls Loader.launch with EnvType.CLIENT and method_3735 on a new MinecraftServer,
 * takes its world, and covers x and z from -40 to 40 with stone at y=63, so entities that spawn
 * places at y=64 stand on that floor.
 */
package com.evbezo.protectthemaster;

import com.evbezo.protectthemaster.util.TameableIronGolemAccessor;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.Loader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/** Boots the mod once as the game does, and sets up a stand-in server world. */
public class Game {
    public static final class_1268 MAIN = class_1268.field_5808;
    public final MinecraftServer server = new MinecraftServer();
    public final class_1937 world;

    public Game() throws ReflectiveOperationException {
        Loader.launch(EnvType.CLIENT);
        server.method_3735();
        world = server.world;
        for (int x = -40; x <= 40; x++) {
            for (int z = -40; z <= 40; z++) world.setBlockState(new class_2338(x, 63, z), Block.STONE.defaultState());
        }
    }

    public <T extends class_1297> T spawn(T entity, double x, double z) {
        entity.method_5814(x, 64, z);
        return entity.method_37908().spawnEntity(entity);
    }

    public class_3222 player(String name) {
        return spawn(new class_3222(world, name), 0, 0);
    }

    /**
     * The cat joins the owner's world, which is not this Game's world when the owner was built on
     * another class_1937.
     */
    public class_1451 cat(class_1657 owner, double x) {
        class_1451 cat = spawn(new class_1451(class_1299.CAT, owner.method_37908()), x, 0);
        cat.tamed = true;
        cat.method_6174(owner.method_5667());
        return cat;
    }

    public class_1439 golem(double x) {
        return spawn(new class_1439(class_1299.IRON_GOLEM, world), x, 0);
    }

    public class_1439 golem(class_1657 owner, double x) {
        class_1439 golem = spawn(new class_1439(class_1299.IRON_GOLEM, owner.method_37908()), x, 0);
        // The cast in tameable throws ClassCastException unless the mixin has made class_1439
        // implement TameableIronGolemAccessor.
        tameable(golem).protect_the_master$setTamed(true);
        tameable(golem).protect_the_master$setOwnerUuid(owner.method_5667());
        return golem;
    }

    public static TameableIronGolemAccessor tameable(class_1439 golem) {
        return (TameableIronGolemAccessor) golem;
    }

    /**
     * Whatever sat in the selected slot is replaced.
     */
    public static void hold(class_1657 player, class_1799 stack) {
        player.method_31548().setStack(player.method_31548().selectedSlot, stack);
    }

    /**
     * Each step is one server.tick; zero or a negative count runs none.
     */
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }
}
