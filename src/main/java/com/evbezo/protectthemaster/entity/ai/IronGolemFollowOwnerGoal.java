/*
 * Moves a class_1439 toward the owner it gets from TameableIronGolemAccessor. It starts when the
 * owner is farther than minDistance, keeps going while the owner is beyond maxDistance, and tries
 * to teleport the golem beside the owner at 12 or more blocks. method_6264 caches the owner, and
 * method_6269 saves the class_7.field_18 penalty before zeroing it. method_6268 re-paths on a
 * countdown, and method_6270 clears the owner, stops navigation and restores the penalty, so each
 * start must be paired with a stop.
 */
package com.evbezo.protectthemaster.entity.ai;

import com.evbezo.protectthemaster.util.TameableIronGolemAccessor;

import java.util.EnumSet;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_14;
import net.minecraft.class_1408;
import net.minecraft.class_1439;
import net.minecraft.class_2338;
import net.minecraft.class_2397;
import net.minecraft.class_2680;
import net.minecraft.class_4538;
import net.minecraft.class_7;

public class IronGolemFollowOwnerGoal extends class_1352 {
    private final class_1439 golem;
    private final TameableIronGolemAccessor tameable;
    /**
     * Set only by method_6264 and cleared to null by method_6270. method_6266 and method_6268
     * dereference it, so they assume a successful start.
     */
    private class_1309 owner;
    private final class_4538 world;
    private final double speed;
    private final class_1408 navigation;
    private int updateCountdownTicks;
    private final float maxDistance;
    private final float minDistance;
    /**
     * Holds the class_7.field_18 penalty from before method_6269 zeroed it, so that method_6270
     * can restore it.
     */
    private float oldWaterPathfindingPenalty;
    private final boolean leavesAllowed;

    public IronGolemFollowOwnerGoal(class_1439 golem, double speed, float minDistance, float maxDistance, boolean leavesAllowed) {
        this.golem = golem;
        this.tameable = (TameableIronGolemAccessor)golem;
        this.world = golem.method_37908();
        this.speed = speed;
        this.navigation = golem.method_5942();
        this.minDistance = minDistance;
        this.maxDistance = maxDistance;
        this.leavesAllowed = leavesAllowed;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (tameable.protect_the_master$isSitting()) return false;

        class_1309 livingEntity = tameable.protect_the_master$getOwner();
        if (livingEntity == null) return false;
        if (livingEntity.method_7325()) return false;
        // Distances are compared squared. With minDistance 10, the owner must be at least 100
        // squared units away, which is 10 blocks.
        if (golem.method_5858(livingEntity) < minDistance * minDistance) return false;

        this.owner = livingEntity;
        return true;
    }

    @Override
    public boolean method_6266() {
        if (tameable.protect_the_master$isSitting()) return false;
        // Keeps running only while the distance is strictly greater than maxDistance. With
        // maxDistance 2, the goal ends once the squared distance drops to 4 or below.
        return !(golem.method_5858(owner) <= maxDistance * maxDistance);
    }

    @Override
    public void method_6269() {
        // Zero makes the first method_6268 call act at once instead of waiting out a countdown.
        updateCountdownTicks = 0;
        oldWaterPathfindingPenalty = golem.method_5944(class_7.field_18);
        golem.method_5941(class_7.field_18, 0.0F);
    }

    @Override
    public void method_6270() {
        owner = null;
        navigation.method_6340();
        golem.method_5941(class_7.field_18, oldWaterPathfindingPenalty);
    }

    @Override
    public void method_6268() {
        golem.method_5988().method_6226(owner, 10.0F, golem.method_5978());
        // Pathing and teleporting run only when the countdown expires, and the countdown is then
        // reset through method_38847(10). The look call above still runs on every call.
        if (--updateCountdownTicks <= 0) {
            updateCountdownTicks = this.method_38847(10);
            // If either golem check holds, the countdown has already been reset, so no move is
            // tried until it expires again.
            if (golem.method_5934() || golem.method_5765()) return;

            // 144 is 12 squared, so an owner 12 or more blocks away triggers a teleport attempt
            // instead of normal pathing.
            if (golem.method_5858(owner) >= 144.0) {
                tryTeleport();
            } else {
                navigation.method_6335(owner, speed);
            }
        }
    }

    private void tryTeleport() {
        class_2338 blockPos = owner.method_24515();
        // Tries up to ten random offsets around the owner's block, up to 3 on x and z and up to 1
        // on y. The first spot accepted ends the loop. If none fits, the golem stays where it is
        // until the next countdown.
        for (int i = 0; i < 10; ++i) {
            int dx = this.getRandomInt(-3, 3);
            int dy = this.getRandomInt(-1, 1);
            int dz = this.getRandomInt(-3, 3);
            if (this.canTeleportTo(blockPos.method_10263() + dx, blockPos.method_10264() + dy, blockPos.method_10260() + dz)) return;
        }
    }

    private boolean canTeleportTo(int x, int y, int z) {
        // Rejects a spot whose x and z are both within 2 of the owner's exact position. For
        // example, with the owner at x 10.5, x 12 gives a gap of 1.5, and the spot is rejected
        // only if z is also that close.
        if (Math.abs(x - owner.method_23317()) < 2.0D &&
                Math.abs(z - owner.method_23321()) < 2.0D) {
            return false;
        }
        if (!canTeleportOn(new class_2338(x, y, z))) {
            return false;
        }
        // Centres the golem on the block with +0.5 on x and z and keeps its current rotation.
        // Stopping navigation afterwards drops the path, which is now out of date.
        golem.method_5808(x + 0.5D, y, z + 0.5D,
                golem.method_36454(), golem.method_36455());
        navigation.method_6340();
        return true;
    }

    private boolean canTeleportOn(class_2338 pos) {
        class_7 pathNodeType = class_14.method_23476(world, pos.method_25503());
        if (pathNodeType != class_7.field_12) {
            return false;
        }
        class_2680 blockState = world.method_8320(pos.method_10074());
        // When leavesAllowed is false, a class_2397 block at pos.method_10074() also rejects the
        // spot.
        if (!leavesAllowed && blockState.method_26204() instanceof class_2397) {
            return false;
        }
        // The golem's box is shifted by the offset from its current block to pos, and
        // world.method_8587 must accept the shifted box.
        class_2338 offset = pos.method_10059(golem.method_24515());
        return world.method_8587(golem, golem.method_5829().method_996(offset));
    }

    private int getRandomInt(int min, int max) {
        // The +1 makes the bound cover max - min + 1 values, for example 7 for (-3, 3), so both
        // ends can occur.
        return golem.method_6051().method_43048(max - min + 1) + min;
    }
}
