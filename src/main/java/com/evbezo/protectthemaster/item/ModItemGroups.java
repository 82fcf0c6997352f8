/*
 * Registers one item group under protect-the-master:protect in field_44687. It has a translated
 * title, uses the first aid kit stack as its icon, and lists the whistle and then the kit. The
 * work happens in the static initializer, so registerItemGroups only logs; calling it is what
 * forces this class to load.
 */
package com.evbezo.protectthemaster.item;

import com.evbezo.protectthemaster.ProtectTheMaster;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItemGroups {
    public static final class_1761 PROTECT_GROUP = class_2378.method_10230(class_7923.field_44687, new class_2960("protect-the-master", "protect"),
            FabricItemGroup.builder().method_47321(class_2561.method_43471("itemgroup.protect-the-master.protect"))
                    .method_47320(() -> new class_1799(ModItems.GUARDIAN_FIRST_AID_KIT)).method_47317((displayContext, entries) -> {
                        entries.method_45421(ModItems.GUARDIAN_WHISTLE);
                        entries.method_45421(ModItems.GUARDIAN_FIRST_AID_KIT);
                    }).method_47324());

    public static void registerItemGroups() {
        ProtectTheMaster.LOGGER.info("Registering Item Groups for protect-the-master");
    }
}
