// Stand-in for Minecraft's LandPathNodeMaker.
package net.minecraft;

public class class_14 {
    public static class_7 method_23476(class_4538 world, class_2338.class_2339 pos) {
        Block block = world.method_8320(pos).method_26204();
        if (block.solid) return class_7.BLOCKED;
        if (block == Block.WATER) return class_7.field_18;
        return world.method_8320(pos.method_10074()).method_26204().solid ? class_7.field_12 : class_7.OPEN;
    }
}
