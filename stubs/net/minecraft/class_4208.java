// Stand-in for Minecraft's GlobalPos.
package net.minecraft;

/**
 * There is no equals or hashCode, so two equal positions differ as map keys, unlike Minecraft's.
 */
public final class class_4208 {
    private final class_2960 dimension;
    private final class_2338 pos;

    private class_4208(class_2960 dimension, class_2338 pos) {
        this.dimension = dimension;
        this.pos = pos;
    }

    public static class_4208 method_19443(class_2960 dimension, class_2338 pos) { return new class_4208(dimension, pos); }
    public class_2960 method_19442() { return dimension; }
    public class_2338 method_19446() { return pos; }
}
