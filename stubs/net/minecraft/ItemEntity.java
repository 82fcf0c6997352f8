// Stand-in for Minecraft's ItemEntity.
package net.minecraft;

public class ItemEntity extends class_1297 {
    public final class_1799 stack;

    public ItemEntity(class_1937 world, class_1799 stack) {
        super(class_1299.ITEM, world);
        this.stack = stack;
    }
}
