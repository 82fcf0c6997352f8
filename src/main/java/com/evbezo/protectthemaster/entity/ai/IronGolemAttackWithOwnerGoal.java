/*
 * Gives a class_1439 a target each time its owner's method_6083 value changes, read through
 * TameableIronGolemAccessor. method_6264 stores the owner's method_6052 entity in attacking and
 * compares the counter with lastAttackTime. method_6269 then passes that stored entity to
 * field_6660.method_5980 and records the counter, so the same value cannot fire twice.
 */
package com.evbezo.protectthemaster.entity.ai;

import com.evbezo.protectthemaster.util.TameableIronGolemAccessor;

import java.util.EnumSet;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1405;
import net.minecraft.class_1439;
import net.minecraft.class_4051;

public class IronGolemAttackWithOwnerGoal extends class_1405 {
    private final class_1439 golem;
    private final TameableIronGolemAccessor tameable;
    private class_1309 attacking;
    /**
     * Starts at 0, so an owner whose method_6083 is still 0 never triggers until that value
     * changes.
     */
    private int lastAttackTime;

    public IronGolemAttackWithOwnerGoal(class_1439 golem) {
        super(golem, false);
        this.golem = golem;
        this.tameable = (TameableIronGolemAccessor)golem;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        if (!tameable.protect_the_master$isTamed()) return false;

        class_1309 owner = tameable.protect_the_master$getOwner();
        if (owner == null) return false;

        // attacking is overwritten on every check, even when the check fails. method_6269 uses
        // whatever the latest method_6264 stored, so it must follow a check that returned true.
        attacking = owner.method_6052();
        int attackTime = owner.method_6083();
        return attackTime != lastAttackTime &&
                this.method_6328(attacking, class_4051.field_18092);
    }

    @Override
    public void method_6269() {
        this.field_6660.method_5980(attacking);
        class_1309 owner = tameable.protect_the_master$getOwner();
        if (owner != null) {
            // The owner is read again because it may have become null since the check. Storing the
            // counter blocks a repeat on the same value.
            lastAttackTime = owner.method_6083();
        }
        super.method_6269();
    }
}
