// Stand-in for Minecraft's EntityNavigation.
package net.minecraft;

public class class_1408 {
    private final class_1308 mob;
    public class_1297 target;
    public double x, y, z, speed;

    public class_1408(class_1308 mob) { this.mob = mob; }

    public boolean method_6337(double x, double y, double z, double speed) {
        this.target = null;
        this.x = x;
        this.y = y;
        this.z = z;
        this.speed = speed;
        return true;
    }

    public boolean method_6335(class_1297 entity, double speed) {
        method_6337(entity.method_23317(), entity.method_23318(), entity.method_23321(), speed);
        target = entity;
        return true;
    }

    public void method_6340() {
        target = null;
        speed = 0;
    }

    /**
     * Moves in a straight line toward the goal, 0.25 blocks per tick times speed, through any
     * blocks, unlike Minecraft, which follows a computed path.
     */
    public void tick() {
        if (speed == 0) return;
        if (target != null) method_6337(target.method_23317(), target.method_23318(), target.method_23321(), speed);
        double dx = x - mob.method_23317(), dy = y - mob.method_23318(), dz = z - mob.method_23321();
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz), step = 0.25 * speed;
        if (distance <= step) {
            mob.method_5814(x, y, z);
            method_6340();
        } else {
            mob.method_5814(mob.method_23317() + dx / distance * step, mob.method_23318() + dy / distance * step, mob.method_23321() + dz / distance * step);
        }
    }
}
