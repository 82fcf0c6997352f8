/*
 * Runs at the start of each server tick. Every tick it advances DoorLockManager, and every 20th
 * tick it checks each player. A player with method_6032 at 6.0 or below who is not method_7325 and
 * carries ModItems.GUARDIAN_FIRST_AID_KIT uses the first matching stack. The player is then set to
 * method_6063, nearby owned class_1321 entities each get method_6025(20), and a sound plays.
 */
package com.evbezo.protectthemaster.event;

import com.evbezo.protectthemaster.item.ModItems;
import com.evbezo.protectthemaster.manager.DoorLockManager;

import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1321;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.server.MinecraftServer;

public class PlayerTickHandler implements ServerTickEvents.StartTick {
    /**
     * Counts the ticks since the last player check. It lives on the one instance registered at
     * init, so that instance sets the pace.
     */
    private int tickCounter = 0;

    @Override
    public void onStartTick(MinecraftServer server) {
        DoorLockManager.tick();
        tickCounter++;
        // Resetting at 20 makes the check run on ticks 20, 40, 60 and so on, once every 20 ticks.
        if (tickCounter >= 20) {
            tickCounter = 0;

            for (class_3222 player : server.method_3760().method_14571()) {
                checkAndUseFirstAidKit(player);
            }
        }
    }

    private void checkAndUseFirstAidKit(class_3222 player) {
        // The bound is inclusive, so a value of 6.0 triggers and 6.5 does not.
        if (player.method_6032() <= 6.0f && !player.method_7325()) {
            for (int i = 0; i < player.method_31548().method_5439(); i++) {
                class_1799 stack = player.method_31548().method_5438(i);
                if (stack.method_31574(ModItems.GUARDIAN_FIRST_AID_KIT)) {
                    // The stack shrinks by one only when method_7970 returns true; otherwise its
                    // count stays the same.
                    if (stack.method_7970(1, player.method_6051(), player)) {
                        stack.method_7934(1);
                    }
                    player.method_6033(player.method_6063());

                    // Grows the player's box by 16 on every side. Only class_1321 entities inside
                    // it that pass method_6181 and whose method_6139 equals player.method_5667()
                    // are picked.
                    class_238 box = player.method_5829().method_1014(16.0);
                    List<class_1321> pets = player.method_37908().method_8390(
                            class_1321.class,
                            box,
                            entity -> entity.method_6181() &&
                                    entity.method_6139() != null &&
                                    entity.method_6139().equals(player.method_5667())
                    );

                    for (class_1321 pet : pets) {
                        pet.method_6025(20);
                    }

                    player.method_37908().method_43128(
                            null,
                            player.method_23317(),
                            player.method_23318(),
                            player.method_23321(),
                            class_3417.field_14627,
                            class_3419.field_15248,
                            1.0f,
                            1.0f
                    );
                    // Stops the slot scan at the first matching stack, so one kit is used per
                    // check even if the player carries several.
                    break;
                }
            }
        }
    }
}
