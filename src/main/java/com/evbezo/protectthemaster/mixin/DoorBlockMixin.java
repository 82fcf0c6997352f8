/*
 * Injects at the head of class_2323.method_9534. When field_9236 is false and DoorLockManager
 * reports the door locked, it sends the player a message and sets the return value to field_21466.
 * That cancels the method, so the original body does not run. Unlocked doors, and every call with
 * field_9236 true, fall through to the unchanged method.
 */
package com.evbezo.protectthemaster.mixin;

import com.evbezo.protectthemaster.manager.DoorLockManager;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2323.class)
public abstract class DoorBlockMixin {

    @Inject(method = "method_9534", at = @At("HEAD"), cancellable = true)
    public void onUse(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit, CallbackInfoReturnable<class_1269> cir) {
        if (world.field_9236) {
            return;
        }

        // The lock is stored on the lower half of the door
        class_2338 checkPos = (state.method_11654(class_2323.field_10946) == class_2756.field_12609) ? pos.method_10074() : pos;

        // Example: for an upper half at y=65, checkPos is y=64 from method_10074. The message is a
        // literal text, not a translation key, sent with true as method_7353's second argument.
        if (DoorLockManager.isLocked(checkPos)) {
            // 提示消息
            player.method_7353(class_2561.method_43470("门已上锁"), true);
            cir.setReturnValue(class_1269.field_21466);
        }
    }
}
