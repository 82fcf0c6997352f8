/*
 * Injects into class_1309 the same method_5643 and method_5773 handlers for class_1646 that
 * LivingEntityMixin has, plus a wider method_18395 check. That check takes an owner UUID from a
 * tamed class_1321 or a tamed TameableIronGolemAccessor. It makes method_18395 return false when
 * the target is that owner, or is itself tamed with the same owner UUID. In every other case the
 * original method_18395 runs.
 */
package com.evbezo.protectthemaster.mixin;

import com.evbezo.protectthemaster.manager.DoorLockManager;
import com.evbezo.protectthemaster.util.TameableIronGolemAccessor;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_4140;
import net.minecraft.class_4208;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class VillagerEntityMixin {

    @Inject(method = "method_5643", at = @At("RETURN"))
    private void onDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        if ((Object) this instanceof class_1646 villager) {
            // The move is skipped when method_5643 returned false or when
            // method_37908().field_9236 is true. With no stored home, ifPresent does nothing.
            if (cir.getReturnValue() && !villager.method_37908().field_9236) {
                Optional<class_4208> home = villager.method_18868().method_18904(class_4140.field_18438);
                home.ifPresent(globalPos -> {
                    // This is a reference comparison: the home's method_19442 must be the same
                    // object as method_37908().method_27983().
                    if (globalPos.method_19442() == villager.method_37908().method_27983()) {
                        villager.method_5942().method_6337(globalPos.method_19446().method_10263(), globalPos.method_19446().method_10264(), globalPos.method_19446().method_10260(), 1.5);
                    }
                });
            }
        }
    }

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        if ((Object) this instanceof class_1646 villager) {
            // True only when field_6012 is 0, 20, 40 and so on.
            if (!villager.method_37908().field_9236 && villager.field_6012 % 20 == 0) {
                Optional<class_4208> home = villager.method_18868().method_18904(class_4140.field_18438);
                // Requires method_19538() to be under 5 from the home block's method_46558(). Each
                // class_2323 found around method_24515() is then passed to
                // DoorLockManager.lockDoor with 1200.
                if (home.isPresent() && villager.method_19538().method_1022(home.get().method_19446().method_46558()) < 5) {
                    class_2338 villagerBlockPos = villager.method_24515();
                    class_2338.method_25996(villagerBlockPos, 2, 2, 2).forEach(pos -> {
                        if (villager.method_37908().method_8320(pos).method_26204() instanceof class_2323) {
                            DoorLockManager.lockDoor(pos, 1200);
                        }
                    });
                }
            }
        }
    }

    /**
     * 阻止已驯服实体/铁傀儡攻击：
     * - 目标是自己的主人
     * - 目标是主人的宠物
     */
    @Inject(method = "method_18395", at = @At("HEAD"), cancellable = true)
    private void onCanTarget(class_1309 target, CallbackInfoReturnable<Boolean> cir) {
        // This always matches, since the mixin targets class_1309. It only binds this with that
        // type for the instanceof tests below.
        if ((Object) this instanceof class_1309 self) {
            // 获取自己的 owner UUID（支持可驯服实体和傀儡）
            UUID myOwner = null;
            // class_1321 is tested first, so it wins for an instance that is both. A tamed pet
            // whose owner is null leaves myOwner null and blocks nothing.
            if (self instanceof class_1321 pet && pet.method_6181()) {
                myOwner = pet.method_6139();
            } else if (self instanceof TameableIronGolemAccessor golem
                    && golem.protect_the_master$isTamed()) {
                myOwner = golem.protect_the_master$getOwnerUuid();
            }

            if (myOwner != null) {
                // 阻止攻击自己的主人
                if (target instanceof class_1657 player && player.method_5667().equals(myOwner)) {
                    cir.setReturnValue(false);
                    return;
                }
                // 阻止攻击主人的宠物
                UUID targetOwner = null;
                if (target instanceof class_1321 targetPet && targetPet.method_6181()) {
                    targetOwner = targetPet.method_6139();
                } else if (target instanceof TameableIronGolemAccessor targetGolem
                        && targetGolem.protect_the_master$isTamed()) {
                    targetOwner = targetGolem.protect_the_master$getOwnerUuid();
                }
                // Example: if the attacker's owner is A and the target is tamed with owner A, the
                // result is false. If the target's owner is B, or the target is untamed, cir stays
                // unset and method_18395 runs normally.
                if (targetOwner != null && targetOwner.equals(myOwner)) {
                    cir.setReturnValue(false);
                }
            }
        }
    }
}
