// Stand-in for Minecraft's LootTables.
package net.minecraft;

public class class_39 {
    public static final class_2960 field_885 = new class_2960("minecraft", "chests/desert_pyramid");
    public static final class_2960 field_17107 = new class_2960("minecraft", "chests/village/village_toolsmith");
    public static final class_2960 SIMPLE_DUNGEON_CHEST = new class_2960("minecraft", "chests/simple_dungeon");
}
