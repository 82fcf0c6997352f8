/*
 * Server-side use-entity callback. When the owner of a class_1451 that passes method_6181 uses it
 * while holding class_1802.field_8429 or field_8209, the player gets a random reward item and the
 * held stack shrinks by one. The same class_1269.field_5811 is returned on every path, so the
 * interaction result never depends on whether a reward was given.
 */
package com.evbezo.protectthemaster.event;

import java.util.Random;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1451;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3966;

public class CatFeedingHandler implements UseEntityCallback {
    /**
     * A single shared java.util.Random serves every reward roll.
     */
    private static final Random RANDOM = new Random();

    @Override
    public class_1269 interact(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, class_3966 hitResult) {
        if (world.field_9236) return class_1269.field_5811; // 客户端跳过

        if (entity instanceof class_1451 cat) {
            class_1799 stack = player.method_5998(hand);

            // 检查是否手持鱼类物品
            if ((stack.method_31574(class_1802.field_8429) || stack.method_31574(class_1802.field_8209)) && cat.method_6181()) {
                // 检查喂食对象是否为猫的主人
                if (cat.method_6139() != null && cat.method_6139().equals(player.method_5667())) {
                    // The reward is granted first and one item is removed afterwards, and this
                    // happens only for the owner.
                    giveRandomReward(player);
                    stack.method_7934(1);
                }
            }
        }
        return class_1269.field_5811;
    }

    private void giveRandomReward(class_1657 player) {
        // nextFloat lies in [0, 1). A roll of 0.3 gives field_8276, 0.7 gives field_8606 and 0.995
        // gives field_8477.
        float chance = RANDOM.nextFloat();
        class_1799 reward;

        if (chance < 0.5f) {
            // 50%概率
            reward = new class_1799(class_1802.field_8276);
        } else if (chance < 0.99f) {
            // 49%概率
            reward = new class_1799(class_1802.field_8606);
        } else {
            // 1%概率
            reward = new class_1799(class_1802.field_8477);
        }

        // 将物品添加到玩家背包或掉落在地
        if (!player.method_31548().method_7394(reward)) {
            // When method_7394 returns false, the stack goes to method_7328 instead, so the reward
            // is not lost.
            player.method_7328(reward, false);
        }
    }
}
