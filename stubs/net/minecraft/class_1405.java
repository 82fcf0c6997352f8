// Stand-in for Minecraft's TrackTargetGoal.
package net.minecraft;

public abstract class class_1405 extends class_1352 {
    protected final class_1308 field_6660;

    /**
     * checkVisibility is ignored, unlike Minecraft, which uses it in its target checks.
     */
    public class_1405(class_1308 mob, boolean checkVisibility) { this.field_6660 = mob; }
    protected boolean method_6328(class_1309 target, class_4051 predicate) { return target != null && predicate.test(field_6660, target); }
}
