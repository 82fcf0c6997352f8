// Stand-in for Minecraft's EntityType.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1439> IRON_GOLEM = new class_1299<>(1.4F, 2.7F, 100);
    public static final class_1299<class_1451> CAT = new class_1299<>(0.6F, 0.7F, 10);
    public static final class_1299<class_1548> CREEPER = new class_1299<>(0.6F, 1.7F, 20);
    public static final class_1299<class_1646> VILLAGER = new class_1299<>(0.6F, 1.95F, 20);
    public static final class_1299<class_1657> PLAYER = new class_1299<>(0.6F, 1.8F, 20);
    public static final class_1299<ItemEntity> ITEM = new class_1299<>(0.25F, 0.25F, 0);

    /**
     * Max health is kept on the type here, unlike Minecraft, which takes it from each entity's
     * attributes.
     */
    public final float width, height, maxHealth;

    private class_1299(float width, float height, float maxHealth) {
        this.width = width;
        this.height = height;
        this.maxHealth = maxHealth;
    }
}
