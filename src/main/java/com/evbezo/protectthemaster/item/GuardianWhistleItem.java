/*
 * When the world's field_9236 flag is false, using the whistle does the following. It plays a
 * sound at the user. It gathers every class_1309 inside the user's box grown by SEARCH_RADIUS that
 * is both tamed and owned by the user. For each one, it calls method_20620 with the user's
 * coordinates, clears its sitting state and adds a 100-tick effect. Finally it spends one point of
 * the stack through method_7956 and logs the count. Tamed state is read through class_1321 or
 * through the TameableIronGolemAccessor that IronGolemEntityMixin adds, so one query finds both
 * kinds of entity, and OwnerResolver decides ownership.
 */
package com.evbezo.protectthemaster.item;

import com.evbezo.protectthemaster.ProtectTheMaster;
import com.evbezo.protectthemaster.util.OwnerResolver;
import com.evbezo.protectthemaster.util.TameableIronGolemAccessor;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class GuardianWhistleItem extends class_1792 {
    /**
     * Passed to method_1014 on the user's bounding box, so the search area is a box around the
     * user and not a true radius.
     */
    private static final double SEARCH_RADIUS = 32.0;

    public GuardianWhistleItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);

        // Every effect in this method runs only when field_9236 is false; otherwise the stack is
        // just returned with the result below.
        if (!world.field_9236) {
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14600, class_3419.field_15248, 1.0F, 2.0F);

            class_238 box = user.method_5829().method_1014(SEARCH_RADIUS);

            // Tamed pets and golems in range that belong to this player
            List<class_1309> entities = world.method_8390(class_1309.class, box, entity -> {
                // An entity matching neither type stays untamed, and the && below short-circuits,
                // so OwnerResolver is only asked about tamed candidates.
                boolean tamed = false;
                if (entity instanceof class_1321 tamable) {
                    tamed = tamable.method_6181();
                } else if (entity instanceof TameableIronGolemAccessor accessor) {
                    tamed = accessor.protect_the_master$isTamed();
                }

                return tamed && OwnerResolver.isOwner(entity, user);
            });

            for (class_1309 entity : entities) {
                entity.method_20620(user.method_23317(), user.method_23318(), user.method_23321());

                // class_1321 pets get two flags cleared with false, while golems only have the
                // sitting bit of their TAMEABLE_FLAGS byte to clear.
                if (entity instanceof class_1321 tamable) {
                    tamable.method_24346(false);
                    tamable.method_6179(false);
                } else if (entity instanceof TameableIronGolemAccessor accessor) {
                    accessor.protect_the_master$setSitting(false);
                }

                // Applied to every matched entity after it is moved, lasting 100 ticks at
                // amplifier 1.
                entity.method_6092(new class_1293(class_1294.field_5910, 100, 1));
            }

            // Spends 1 of the 10 points that ModItems gives the whistle through method_7895(10);
            // the callback gets the user and calls method_20236 with the same hand.
            itemStack.method_7956(1, user, (p) -> {
                p.method_20236(hand);
            });

            ProtectTheMaster.LOGGER.info("Player {} used Guardian Whistle, summoned {} pets/golems.", user.method_5477().getString(), entities.size());
        }

        // The result kind comes from world.method_8608() on both sides, and the same stack is
        // returned either way.
        return class_1271.method_29237(itemStack, world.method_8608());
    }
}
