/*
 * Registers a LootTableEvents.MODIFY listener that checks the id of each table being built. The
 * table equal to DESERT_PYRAMID_ID gains one extra pool holding a Guardian Whistle, gated by a
 * 0.25f chance condition. The table equal to VILLAGE_TOOLSMITH_ID gains one pool holding a
 * Guardian First Aid Kit, gated by 0.01f. Other ids are left as they are. modifyLootTables must be
 * called once for the listener to be registered.
 */
package com.evbezo.protectthemaster.loot;

import com.evbezo.protectthemaster.item.ModItems;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_39;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_77;

public class LootTableModifier {
    private static final class_2960 DESERT_PYRAMID_ID = class_39.field_885;

    private static final class_2960 VILLAGE_TOOLSMITH_ID = class_39.field_17107;

    public static void modifyLootTables() {
        LootTableEvents.MODIFY.register((resourceManager, lootManager, id, tableBuilder, source) -> {

            // Each pool rolls once (constant 1.0) with a single one-weight entry, and the
            // method_932 condition added by method_356 gates the whole pool.
            if (DESERT_PYRAMID_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0f))
                        .method_351(class_77.method_411(ModItems.GUARDIAN_WHISTLE).method_437(1))
                        .method_356(class_219.method_932(0.25f));

                tableBuilder.method_336(poolBuilder);
            }

            // This is a separate if and not an else-if, but the two ids differ, so at most one
            // pool is added to any table.
            if (VILLAGE_TOOLSMITH_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0f))
                        .method_351(class_77.method_411(ModItems.GUARDIAN_FIRST_AID_KIT).method_437(1))
                        .method_356(class_219.method_932(0.01f));

                tableBuilder.method_336(poolBuilder);
            }
        });
    }
}
