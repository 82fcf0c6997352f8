// Stand-in for Minecraft's BlockPos and its mutable form.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class class_2338 {
    protected int x, y, z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }
    public class_2338 method_10074() { return new class_2338(x, y - 1, z); }
    public class_2338 up() { return new class_2338(x, y + 1, z); }
    public class_2338 method_10059(class_2338 other) { return new class_2338(x - other.x, y - other.y, z - other.z); }
    public class_2339 method_25503() { return new class_2339(x, y, z); }
    public class_2338 method_10062() { return new class_2338(x, y, z); }
    public Vec3d method_46558() { return new Vec3d(x + 0.5, y + 0.5, z + 0.5); }

    /**
     * Every iterator of the returned Iterable shares one mutable position, while Minecraft gives
     * each iterator its own.
     */
    public static Iterable<class_2338> method_25996(class_2338 center, int rangeX, int rangeY, int rangeZ) {
        List<class_2338> offsets = new ArrayList<>();
        for (int dx = -rangeX; dx <= rangeX; dx++) {
            for (int dy = -rangeY; dy <= rangeY; dy++) {
                for (int dz = -rangeZ; dz <= rangeZ; dz++) offsets.add(new class_2338(dx, dy, dz));
            }
        }
        offsets.sort(Comparator.comparingInt(offset -> Math.abs(offset.x) + Math.abs(offset.y) + Math.abs(offset.z)));
        class_2339 pos = new class_2339(0, 0, 0);
        return () -> offsets.stream().map(offset -> (class_2338) pos.set(center.x + offset.x, center.y + offset.y, center.z + offset.z)).iterator();
    }

    @Override
    public boolean equals(Object other) { return other instanceof class_2338 pos && pos.x == x && pos.y == y && pos.z == z; }

    /**
     * Hashes in x, y, z order, while Minecraft's Vec3i computes (y + z * 31) * 31 + x, so the
     * hashes differ.
     */
    @Override
    public int hashCode() { return (x * 31 + y) * 31 + z; }

    public static class class_2339 extends class_2338 {
        public class_2339(int x, int y, int z) { super(x, y, z); }

        public class_2339 set(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }
    }
}
