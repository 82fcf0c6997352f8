// Stand-in for Minecraft's VertexConsumer and its provider.
package net.minecraft;

public class class_4588 {
    public float red, green, blue, alpha;

    public void color(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }
}
