/*
 * Decides whether a class_1657 may act as owner of a class_1309. It reads the owner UUID from
 * class_1321 first and from TameableIronGolemAccessor second, and returns false when there is no
 * UUID.
 */
package com.evbezo.protectthemaster.util;

import java.util.UUID;

import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1657;

public class OwnerResolver {

    public static boolean isOwner(class_1309 pet, class_1657 player) {
        UUID ownerUuid = null;
        if (pet instanceof class_1321 tameable) {
            ownerUuid = tameable.method_6139();
        } else if (pet instanceof TameableIronGolemAccessor golem) {
            ownerUuid = golem.protect_the_master$getOwnerUuid();
        }
        
        if (ownerUuid == null) return false;
        if (ownerUuid.equals(player.method_5667())) return true;

        // 原主人不在线时，交互的玩家视为主人
        class_1657 onlineOwner = player.method_37908().method_18470(ownerUuid);
        // Example: with owner A and player B, if method_18470(A) returns null then B counts as
        // owner; otherwise the result is false.
        if (onlineOwner == null) {
            return true;
        }
        return false;
    }
}
