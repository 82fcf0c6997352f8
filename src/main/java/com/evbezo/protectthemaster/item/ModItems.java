/*
 * Creates the mod's two items and registers them in field_41178 under the protect-the-master
 * namespace during static initialization. registerModItems only logs, and calling it is what
 * triggers that initialization.
 */
package com.evbezo.protectthemaster.item;

import com.evbezo.protectthemaster.ProtectTheMaster;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {
    /**
     * method_7895(10) gives the whistle 10 points, and each whistle use in GuardianWhistleItem
     * spends one.
     */
    public static final class_1792 GUARDIAN_WHISTLE = registerItem("guardian_whistle",
            new GuardianWhistleItem(new class_1792.class_1793().method_7895(10)));

    /**
     * A plain class_1792 with no behavior of its own beyond the method_7895(2) setting.
     */
    public static final class_1792 GUARDIAN_FIRST_AID_KIT = registerItem("guardian_first_aid_kit",
            new class_1792(new class_1792.class_1793().method_7895(2)));

    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("protect-the-master", name), item);
    }

    public static void registerModItems() {
        ProtectTheMaster.LOGGER.info("Registering Mod Items for protect-the-master");
    }
}
