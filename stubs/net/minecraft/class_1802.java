// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8880 = register("poppy");
    public static final class_1792 field_8429 = register("cod");
    public static final class_1792 field_8209 = register("salmon");
    public static final class_1792 field_8276 = register("string");
    public static final class_1792 field_8606 = register("bone");
    public static final class_1792 field_8477 = register("diamond");

    private static class_1792 register(String id) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", id), new class_1792(new class_1792.class_1793()));
    }
}
