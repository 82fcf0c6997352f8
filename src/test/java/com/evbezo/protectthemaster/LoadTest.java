/*
 * Checks what start-up leaves once a Game exists: both items under the protect-the-master
 * namespace, mixin interfaces on new golems and creepers, and the creative tab with both items and
 * their lang keys.
 */
package com.evbezo.protectthemaster;

import static org.junit.jupiter.api.Assertions.*;

import com.evbezo.protectthemaster.item.ModItems;
import com.evbezo.protectthemaster.util.TameableIronGolemAccessor;
import com.evbezo.protectthemaster.util.WetCreeperAccessor;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class LoadTest {
    @Test
    void registersItemsAndAppliesMixins() throws Exception {
        Game game = new Game();
        class_1792 whistle = class_7923.field_41178.get(new class_2960("protect-the-master", "guardian_whistle"));
        class_1792 kit = class_7923.field_41178.get(new class_2960("protect-the-master", "guardian_first_aid_kit"));
        // These 10 and 2 are the use counts that WhistleTest and FirstAidKitTest wear through.
        assertEquals(10, whistle.maxDamage);
        assertEquals(2, kit.maxDamage);
        assertInstanceOf(TameableIronGolemAccessor.class, new class_1439(class_1299.IRON_GOLEM, game.world));
        assertInstanceOf(WetCreeperAccessor.class, new class_1548(class_1299.CREEPER, game.world));
    }

    @Test
    void creativeTabListsTheItems() throws Exception {
        // The Game is built only for its start-up side effects, before the ModItems fields are
        // read.
        new Game();
        class_1792 whistle = ModItems.GUARDIAN_WHISTLE, kit = ModItems.GUARDIAN_FIRST_AID_KIT;
        class_1761 tab = class_7923.field_44687.get(new class_2960("protect-the-master", "protect"));
        assertEquals(List.of(whistle, kit), tab.method_47313().stream().map(class_1799::method_7909).toList());
        assertSame(kit, tab.icon().method_7909());
        // If the resource is absent, getResourceAsStream returns null and the InputStreamReader
        // constructor throws.
        JsonObject lang = new JsonParser().parse(new InputStreamReader(
                getClass().getResourceAsStream("/assets/protect-the-master/lang/en_us.json"))).getAsJsonObject();
        // The string from the tab's displayName must itself be a key in the file.
        for (String key : List.of(tab.displayName.getString(), "item.protect-the-master.guardian_whistle", "item.protect-the-master.guardian_first_aid_kit")) {
            assertTrue(lang.has(key), key);
        }
    }
}
