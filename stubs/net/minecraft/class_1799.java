// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.function.Consumer;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null, 0);

    private final class_1792 item;
    int count;
    private int damage;

    public class_1799(class_1792 item) { this(item, 1); }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() { return item; }
    public int method_7947() { return count; }
    public int method_7919() { return damage; }
    public boolean method_7960() { return item == null || count <= 0; }
    public boolean method_31574(class_1792 item) { return !method_7960() && this.item == item; }
    public void method_7934(int amount) { count -= amount; }

    /**
     * No enchantment is consulted, so every point of damage lands, unlike Minecraft, where
     * Unbreaking can skip it.
     */
    public boolean method_7970(int amount, Random random, class_3222 player) {
        if (item.maxDamage <= 0) return false;
        damage += amount;
        return damage >= item.maxDamage;
    }

    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        if (entity.method_37908().field_9236 || entity instanceof class_1657 player && player.method_31549().field_7477) return;
        if (method_7970(amount, entity.method_6051(), entity instanceof class_3222 player ? player : null)) {
            breakCallback.accept(entity);
            method_7934(1);
            damage = 0;
        }
    }
}
