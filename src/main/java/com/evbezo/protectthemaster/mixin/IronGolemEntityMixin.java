/*
 * Makes class_1439 tameable. Two synced tracker entries hold a flags byte and an optional owner
 * UUID; these are saved to NBT and read back, falling back to the Owner, Tamed and Sitting keys.
 * The interaction handler lets anyone feed field_8880 to an untamed golem for a 3% taming chance,
 * and lets the owner heal the golem or toggle its sitting state. It sends status 7 or 6, which
 * onHandleStatus turns into particles. Goals added at the tail of method_5959 use this state, and
 * OwnerResolver decides ownership.
 */
package com.evbezo.protectthemaster.mixin;

import com.evbezo.protectthemaster.entity.ai.IronGolemAttackWithOwnerGoal;
import com.evbezo.protectthemaster.entity.ai.IronGolemFollowOwnerGoal;
import com.evbezo.protectthemaster.entity.ai.IronGolemTrackOwnerAttackerGoal;
import com.evbezo.protectthemaster.util.OwnerResolver;
import com.evbezo.protectthemaster.util.TameableIronGolemAccessor;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1427;
import net.minecraft.class_1439;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_5354;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1439.class)
public abstract class IronGolemEntityMixin extends class_1427 implements TameableIronGolemAccessor, class_5354 {
    // Bit 1: sitting, bit 4: tamed
    @Unique
    private static final class_2940<Byte> TAMEABLE_FLAGS = class_2945.method_12791(class_1439.class, class_2943.field_13319);

    /**
     * An empty Optional means no owner. getOwnerUuid maps it to null, and setOwnerUuid maps null
     * back to empty.
     */
    @Unique
    private static final class_2940<Optional<UUID>> OWNER_UUID = class_2945.method_12791(class_1439.class, class_2943.field_13313);

    protected IronGolemEntityMixin(class_1299<? extends class_1427> entityType, class_1937 world) { super(entityType, world); }

    @Inject(method = "method_5693", at = @At("TAIL"))
    protected void onInitDataTracker(CallbackInfo ci) {
        // Both entries get defaults at the tail of method_5693. Flags start at 0, which means not
        // tamed and not sitting.
        this.field_6011.method_12784(TAMEABLE_FLAGS, (byte) 0);
        this.field_6011.method_12784(OWNER_UUID, Optional.empty());
    }

    @Inject(method = "method_5652", at = @At("TAIL"))
    public void onWriteCustomDataToNbt(class_2487 nbt, CallbackInfo ci) {
        // OwnerUUID is written only when it is set, while IsTamed and IsSitting are always
        // written, so a tamed golem can be saved without an owner.
        if (this.protect_the_master$getOwnerUuid() != null) {
            nbt.method_25927("OwnerUUID", this.protect_the_master$getOwnerUuid());
        }
        nbt.method_10556("IsTamed", this.protect_the_master$isTamed());
        nbt.method_10556("IsSitting", this.protect_the_master$isSitting());
    }

    @Inject(method = "method_5749", at = @At("TAIL"))
    public void onReadCustomDataFromNbt(class_2487 nbt, CallbackInfo ci) {
        // OwnerUUID is read first. Owner is tried only when it is absent, and any exception while
        // reading it leaves the owner unchanged.
        if (nbt.method_25928("OwnerUUID")) {
            this.protect_the_master$setOwnerUuid(nbt.method_25926("OwnerUUID"));
        } else if (nbt.method_10545("Owner")) {
            try {
                this.protect_the_master$setOwnerUuid(nbt.method_25926("Owner"));
            } catch (Exception ignored) {
            }
        }
        // A key that is absent reads as false, so a tag with neither IsTamed nor Tamed untames the
        // golem. Through setTamed this also runs onTamedChanged.
        this.protect_the_master$setTamed(nbt.method_10577("IsTamed") || nbt.method_10577("Tamed"));
        this.protect_the_master$setSitting(nbt.method_10577("IsSitting") || nbt.method_10577("Sitting"));
    }

    @Override
    public boolean protect_the_master$isTamed() {
        byte flags = this.field_6011.method_12789(TAMEABLE_FLAGS);
        // Example: flags 5 (binary 101) mean tamed and sitting; 5 & 4 = 4, which is nonzero, so
        // the golem is tamed.
        return (flags & 4) != 0;
    }
    @Override
    public void protect_the_master$setTamed(boolean tamed) {
        byte flags = this.field_6011.method_12789(TAMEABLE_FLAGS);
        if (tamed) {
            this.field_6011.method_12778(TAMEABLE_FLAGS, (byte) (flags | 4));
        } else {
            // -5 is binary ...11111011, so this clears only bit 4 and keeps the sitting bit; -2
            // below likewise clears only bit 1.
            this.field_6011.method_12778(TAMEABLE_FLAGS, (byte) (flags & -5));
        }
        this.onTamedChanged();
    }

    @Override
    public boolean protect_the_master$isSitting() {
        byte flags = this.field_6011.method_12789(TAMEABLE_FLAGS);
        return (flags & 1) != 0;
    }
    @Override
    public void protect_the_master$setSitting(boolean sitting) {
        byte flags = this.field_6011.method_12789(TAMEABLE_FLAGS);
        if (sitting) {
            this.field_6011.method_12778(TAMEABLE_FLAGS, (byte) (flags | 1));
        } else {
            this.field_6011.method_12778(TAMEABLE_FLAGS, (byte) (flags & -2));
        }
    }

    /**
     * Runs after every setTamed call, including the one in the NBT read; when the golem ends up
     * tamed, it passes null to method_5980.
     */
    @Unique
    protected void onTamedChanged() { if (this.protect_the_master$isTamed()) this.method_5980(null); }

    @Override
    @Nullable
    public UUID protect_the_master$getOwnerUuid() {
        return this.field_6011.method_12789(OWNER_UUID).orElse(null);
    }
    @Override
    public void protect_the_master$setOwnerUuid(@Nullable UUID uuid) {
        this.field_6011.method_12778(OWNER_UUID, Optional.ofNullable(uuid));
    }
    @Override
    @Nullable
    public class_1309 protect_the_master$getOwner() {
        UUID uuid = this.protect_the_master$getOwnerUuid();
        if (uuid == null) return null;
        // Looked up through method_18470 on every call, so the result can be null even when a UUID
        // is stored.
        return this.method_37908().method_18470(uuid);
    }

    @Inject(method = "method_5992", at = @At("HEAD"), cancellable = true)
    private void onInteractMob(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1799 itemStack = player.method_5998(hand);
        // With field_9236 true, no state changes here; only the return value is set. && binds
        // before ||, so holding field_8880 alone gives field_21466, and any other case gives
        // field_5811.
        if (this.method_37908().field_9236) {
            boolean handled = this.protect_the_master$isTamed() && OwnerResolver.isOwner(this, player) || itemStack.method_31574(class_1802.field_8880);
            cir.setReturnValue(handled ? class_1269.field_21466 : class_1269.field_5811);
        } else {
            if (this.protect_the_master$isTamed()) {
                // Healing needs field_8880 in hand and method_6032 below method_6063. At full
                // health the next branch excludes that item too, so no return value is set and the
                // original method runs.
                if (itemStack.method_31574(class_1802.field_8880) && this.method_6032() < this.method_6063()) {
                    // The item is consumed only when the player's field_7477 flag is false.
                    if (!player.method_31549().field_7477) {
                        itemStack.method_7934(1);
                    }
                    // Each heal passes 10.0 to method_6025 and sends status 7, which
                    // onHandleStatus shows as the positive particle.
                    this.method_6025(10.0F);
                    this.method_37908().method_8421(this, (byte)7);
                    cir.setReturnValue(class_1269.field_5812);

                } else if (hand == class_1268.field_5808 && (itemStack.method_7960() || !itemStack.method_31574(class_1802.field_8880)) && OwnerResolver.isOwner(this, player)) {
                    // Only the field_5808 hand toggles sitting. A player that OwnerResolver
                    // accepts but whose UUID differs from the stored one is written in as the
                    // owner before the toggle.
                    if (!player.method_5667().equals(this.protect_the_master$getOwnerUuid())) {
                        this.protect_the_master$setOwnerUuid(player.method_5667());
                    }
                    this.protect_the_master$setSitting(!this.protect_the_master$isSitting());
                    this.field_6189.method_6340();
                    cir.setReturnValue(class_1269.field_5812);
                }
            } else {
                // Taming needs field_8880 and method_29511() to be false. The item is taken before
                // the roll, so a failed attempt still costs one.
                if (itemStack.method_31574(class_1802.field_8880) && !method_29511()) {
                    if (!player.method_31549().field_7477) {
                        itemStack.method_7934(1);
                    }

                    // 3% chance to tame per poppy
                    if (this.field_5974.method_43048(100) < 3) {
                        // method_43048(100) yields 0 to 99, so only 0, 1 and 2 succeed: 3 in 100.
                        // Status 7 marks success and 6 marks failure.
                        this.protect_the_master$setTamed(true);
                        this.protect_the_master$setOwnerUuid(player.method_5667());
                        this.method_37908().method_8421(this, (byte)7);
                    } else {
                        this.method_37908().method_8421(this, (byte)6);
                    }

                    cir.setReturnValue(class_1269.field_5812);
                }
            }
        }
    }

    @Inject(method = "method_5711", at = @At("HEAD"), cancellable = true)
    public void onHandleStatus(byte status, CallbackInfo ci) {
        // Only 7 and 6 are handled here and cancelled; any other status byte reaches the original
        // method.
        if (status == 7) {
            this.showEmoteParticle(true);
            ci.cancel();
        } else if (status == 6) {
            this.showEmoteParticle(false);
            ci.cancel();
        }
    }

    @Unique
    protected void showEmoteParticle(boolean positive) {
        // field_11201 is used for status 7 and field_11251 for status 6.
        class_2394 particleEffect = positive ? class_2398.field_11201 : class_2398.field_11251;

        // Seven particles. Each velocity axis is method_43059() times 0.02, and the position comes
        // from method_23322(1.0), method_23319() + 0.5 and method_23325(1.0).
        for (int i = 0; i < 7; ++i) {
            double velocityX = this.field_5974.method_43059() * 0.02;
            double velocityY = this.field_5974.method_43059() * 0.02;
            double velocityZ = this.field_5974.method_43059() * 0.02;

            this.method_37908().method_8406(
                    particleEffect,
                    this.method_23322(1.0),
                    this.method_23319() + 0.5,
                    this.method_23325(1.0),
                    velocityX, velocityY, velocityZ
            );
        }
    }

    @Inject(method = "method_5959", at = @At("TAIL"))
    protected void onInitGoals(CallbackInfo ci) {
        // The follow goal goes into field_6201 at priority 2, with 1.1, 10.0, 2.0 and false as its
        // arguments.
        this.field_6201.method_6277(2, new IronGolemFollowOwnerGoal((class_1439) (Object) this, 1.1D, 10.0F, 2.0F, false));

        // In field_6185 the IronGolemTrackOwnerAttackerGoal at priority 1 comes before the
        // IronGolemAttackWithOwnerGoal at 2, since lower numbers run first.
        this.field_6185.method_6277(1, new IronGolemTrackOwnerAttackerGoal((class_1439) (Object) this));
        this.field_6185.method_6277(2, new IronGolemAttackWithOwnerGoal((class_1439) (Object) this));
    }
}
