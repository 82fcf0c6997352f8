// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class class_1937 implements class_4538 {
    public static final class_2960 field_25179 = new class_2960("minecraft", "overworld");

    public final boolean field_9236;
    public boolean raining;
    public final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Byte> statuses = new ArrayList<>();
    public final List<class_1927> explosions = new ArrayList<>();

    public record Particle(class_2394 effect, double x, double y, double z) {}
    public record Sound(double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {}

    public enum class_7867 {
        field_40888, MOB
    }

    public class_1937(boolean isClient) { this.field_9236 = isClient; }
    public boolean method_8608() { return field_9236; }
    public class_2960 method_27983() { return field_25179; }

    public <T extends class_1297> T spawnEntity(T entity) {
        entities.add(entity);
        return entity;
    }

    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.removed) entity.method_5773();
        }
        entities.removeIf(entity -> entity.removed);
    }

    @Override
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, Block.AIR.defaultState()); }
    public void setBlockState(class_2338 pos, class_2680 state) { blocks.put(pos.method_10062(), state); }

    @Override
    public boolean method_8587(class_1297 entity, class_238 box) {
        // Only solid blocks count, unlike Minecraft, which also checks other entities' collision
        // boxes.
        for (int x = (int) Math.floor(box.minX()); x < Math.ceil(box.maxX()); x++) {
            for (int y = (int) Math.floor(box.minY()); y < Math.ceil(box.maxY()); y++) {
                for (int z = (int) Math.floor(box.minZ()); z < Math.ceil(box.maxZ()); z++) {
                    if (method_8320(new class_2338(x, y, z)).method_26204().solid) return false;
                }
            }
        }
        return true;
    }

    /**
     * Rain reaches a spot whenever no solid block stands above it in the same column, unlike
     * Minecraft, which also checks sky access and the biome.
     */
    public boolean method_8520(class_2338 pos) {
        return raining && blocks.entrySet().stream().noneMatch(block -> block.getKey().method_10263() == pos.method_10263()
                && block.getKey().method_10260() == pos.method_10260() && block.getKey().method_10264() > pos.method_10264() && block.getValue().method_26204().solid);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.method_5829().intersects(box) && predicate.test(entity)).toList();
    }

    public class_1657 method_18470(UUID uuid) {
        for (class_1297 entity : entities) {
            if (entity instanceof class_1657 player && player.method_5667().equals(uuid)) return player;
        }
        return null;
    }

    public void method_8421(class_1297 entity, byte status) {
        statuses.add(status);
        entity.method_5711(status);
    }

    public void method_8406(class_2394 effect, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        particles.add(new Particle(effect, x, y, z));
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(x, y, z, sound, category, volume, pitch));
    }

    /**
     * The explosion is only recorded; no blocks break and nothing is hurt, unlike Minecraft.
     */
    public class_1927 method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 sourceType) {
        class_1927 explosion = new class_1927(entity, x, y, z, power, sourceType);
        explosions.add(explosion);
        return explosion;
    }
}
