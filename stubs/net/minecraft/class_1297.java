// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    public final class_1299<?> type;
    protected final class_1937 world;
    protected final Random field_5974 = new Random();
    protected final class_2945 field_6011 = new class_2945();
    public int field_6012;
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yaw, pitch;
    public boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        method_5693();
    }

    protected void method_5693() {}
    /**
     * Ticking only advances the age counter, unlike Minecraft, whose entity tick also moves the
     * entity and updates its state.
     */
    public void method_5773() { field_6012++; }
    public void method_5711(byte status) {}
    public void method_5652(class_2487 nbt) {}
    public void method_5749(class_2487 nbt) {}

    /**
     * Only the UUID is saved and restored here, unlike Minecraft, which also writes position,
     * rotation and other fields.
     */
    public class_2487 method_5647(class_2487 nbt) {
        nbt.method_25927("UUID", uuid);
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        if (nbt.method_25928("UUID")) uuid = nbt.method_25926("UUID");
        method_5749(nbt);
    }

    public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.field_5811; }
    public class_1937 method_37908() { return world; }
    public UUID method_5667() { return uuid; }
    public boolean method_5805() { return !removed; }
    public void discard() { removed = true; }

    public boolean method_5637() {
        class_2338 pos = method_24515();
        return world.method_8320(pos).method_26204() == Block.WATER || world.method_8520(pos);
    }

    public boolean method_7325() { return false; }
    public boolean method_5765() { return false; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_20620(double x, double y, double z) { method_5814(x, y, z); }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public Vec3d method_19538() { return new Vec3d(x, y, z); }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public class_238 method_5829() {
        double half = type.width / 2;
        return new class_238(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    public double method_5858(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double method_23322(double scale) { return x + type.width * (2 * field_5974.nextDouble() - 1) * scale; }
    public double method_23325(double scale) { return z + type.width * (2 * field_5974.nextDouble() - 1) * scale; }
    public double method_23319() { return y + type.height * field_5974.nextDouble(); }
}
