/*
 * Declares the tamed flag, owner UUID and owner accessors, with nullable owner values.
 * TameableIronGolemAccessor declares these same five methods plus two for sitting.
 */
package com.evbezo.protectthemaster.util;

import java.util.UUID;

import net.minecraft.class_1309;

import org.jetbrains.annotations.Nullable;

public interface TameableIronGolem {
    boolean protect_the_master$isTamed();
    void protect_the_master$setTamed(boolean tamed);

    @Nullable UUID protect_the_master$getOwnerUuid();
    void protect_the_master$setOwnerUuid(@Nullable UUID uuid);

    @Nullable class_1309 protect_the_master$getOwner();
}
