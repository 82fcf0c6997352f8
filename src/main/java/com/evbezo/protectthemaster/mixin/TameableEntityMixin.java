/*
 * Runs at the head of method_5992 on class_1308, before the original interaction code, so that
 * code already sees any owner UUID set here.
 */
package com.evbezo.protectthemaster.mixin;

import com.evbezo.protectthemaster.util.OwnerResolver;

import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 处理已驯服实体的交互逻辑。
 * 当玩家右键点击别人的宠物时，若 OwnerResolver 判定该玩家可成为主人，
 * 则将宠物转交给该玩家。
 */
@Mixin(class_1308.class)
public abstract class TameableEntityMixin extends class_1309 {

    /**
     * Only forwards to the class_1309 constructor, which Java requires because the mixin extends
     * that class. Extending it lets the handler call method_37908() on itself.
     */
    protected TameableEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "method_5992", at = @At("HEAD"))
    private void onInteractMob(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        // 仅服务端执行交互逻辑
        if (method_37908().field_9236) return;

        if ((Object) this instanceof class_1321 pet && pet.method_6181()) {
            UUID ownerUuid = pet.method_6139();
            // A null owner, or an owner equal to the player's own UUID, skips the resolver, so
            // isOwner is only asked about another player's pet.
            if (ownerUuid != null && !ownerUuid.equals(player.method_5667())) {
                if (OwnerResolver.isOwner(pet, player)) {
                    // 将宠物转交给当前交互的玩家
                    pet.method_6174(player.method_5667());
                }
            }
        }
    }
}
