// Stand-in for Minecraft's Item and its Settings.
package net.minecraft;

public class class_1792 {
    public final int maxDamage;

    public class_1792(class_1793 settings) { this.maxDamage = settings.maxDamage; }
    public int maxCount() { return maxDamage > 0 ? 1 : 64; }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return new class_1271<>(class_1269.field_5811, user.method_5998(hand));
    }

    public static class class_1793 {
        private int maxDamage;

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }
    }
}
