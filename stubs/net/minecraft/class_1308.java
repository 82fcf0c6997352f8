// Stand-in for Minecraft's MobEntity.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1308 extends class_1309 {
    protected final class_1408 field_6189 = new class_1408(this);
    protected final GoalSelector field_6201 = new GoalSelector();
    protected final GoalSelector field_6185 = new GoalSelector();
    private final LookControl lookControl = new LookControl();
    private final Map<class_7, Float> penalties = new EnumMap<>(class_7.class);
    private class_1309 target;

    public class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        if (!world.field_9236) method_5959();
    }

    protected void method_5959() {}

    /**
     * Runs the target goals, goals and navigation straight from tick, while Minecraft runs them
     * from its AI step during movement ticking.
     */
    @Override
    public void method_5773() {
        super.method_5773();
        field_6185.tick();
        field_6201.tick();
        field_6189.tick();
    }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) { return method_5992(player, hand); }
    public class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }
    public void method_5980(class_1309 target) { this.target = target; }
    public class_1309 method_5968() { return target; }
    public class_1408 method_5942() { return field_6189; }
    public LookControl method_5988() { return lookControl; }
    public int method_5978() { return 40; }
    public boolean method_5934() { return false; }
    public float method_5944(class_7 type) { return penalties.getOrDefault(type, type.defaultPenalty); }
    public void method_5941(class_7 type, float penalty) { penalties.put(type, penalty); }
}
