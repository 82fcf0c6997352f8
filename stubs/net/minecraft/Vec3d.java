// Stand-in for Minecraft's Vec3d.
package net.minecraft;

public record Vec3d(double x, double y, double z) {
    public double method_1022(Vec3d other) {
        return Math.sqrt((x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z));
    }
}
