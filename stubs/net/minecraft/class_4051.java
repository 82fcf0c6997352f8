// Stand-in for Minecraft's TargetPredicate.
package net.minecraft;

public class class_4051 {
    public static final class_4051 field_18092 = new class_4051();

    /**
     * Range and line of sight are not checked, unlike Minecraft.
     */
    public boolean test(class_1309 tester, class_1309 target) { return tester != target && target.method_5805() && tester.method_18395(target); }
}
