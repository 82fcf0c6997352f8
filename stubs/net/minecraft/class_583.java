// Stand-in for Minecraft's EntityModel.
package net.minecraft;

public class class_583<T extends class_1297> {
    /**
     * Minecraft leaves this abstract.
     */
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        vertices.color(red, green, blue, alpha);
    }
}
