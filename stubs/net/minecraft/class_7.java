// Stand-in for Minecraft's PathNodeType.
package net.minecraft;

public enum class_7 {
    field_12(0.0F), field_18(8.0F), OPEN(0.0F), BLOCKED(-1.0F);

    public final float defaultPenalty;

    class_7(float defaultPenalty) { this.defaultPenalty = defaultPenalty; }
}
