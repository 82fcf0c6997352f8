// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public final Map<class_1294, class_1293> effects = new HashMap<>();
    private final Brain brain = new Brain();
    private float health;
    private class_1309 attacker, attacking;
    private int lastAttackedTime, lastAttackTime;

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        health = type.maxHealth;
    }

    @Override
    public void method_5773() { super.method_5773(); }

    /**
     * Every hit lands in full, unlike Minecraft, which also applies armor and the brief
     * invulnerability after a hit.
     */
    public boolean method_5643(class_1282 source, float amount) {
        if (world.field_9236 || !method_5805()) return false;
        method_6033(health - amount);
        if (source.method_5529() instanceof class_1309 by) {
            attacker = by;
            lastAttackedTime = field_6012;
            by.attacking = this;
            by.lastAttackTime = by.field_6012;
            if (this instanceof class_5354 angerable && by instanceof class_1657) angerable.method_29514(400);
        }
        return true;
    }

    public boolean method_18395(class_1309 target) { return true; }

    @Override
    public boolean method_5805() { return super.method_5805() && health > 0; }
    public float method_6032() { return health; }
    public float method_6063() { return type.maxHealth; }
    public void method_6033(float health) { this.health = Math.max(0, Math.min(health, method_6063())); }
    public void method_6025(float amount) { if (health > 0) method_6033(health + amount); }

    public boolean method_6092(class_1293 effect) {
        effects.put(effect.effect, effect);
        return true;
    }

    public Random method_6051() { return field_5974; }
    public class_1799 method_5998(class_1268 hand) { return class_1799.EMPTY; }
    public void method_20236(class_1268 hand) { world.method_8421(this, (byte) 47); }
    public Brain method_18868() { return brain; }
    public class_1309 method_6065() { return attacker; }
    public int method_6117() { return lastAttackedTime; }
    public class_1309 method_6052() { return attacking; }
    public int method_6083() { return lastAttackTime; }
}
