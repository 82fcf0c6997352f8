// Stand-in for Minecraft's LookControl.
package net.minecraft;

public class LookControl {
    public double x, y, z;

    /**
     * Both turn limits are ignored; only the target position is kept.
     */
    public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) {
        x = entity.method_23317();
        y = entity.method_23318();
        z = entity.method_23321();
    }
}
