// Stand-in for Minecraft's LivingEntityRenderer.
package net.minecraft;

public class class_922<T extends class_1309, M extends class_583<T>> {
    protected final M model;

    public class_922(M model) { this.model = model; }

    public void method_4054(T entity, float yaw, float tickDelta, class_4587 matrices, class_4588 vertexConsumers, int light) {
        // Only the model is drawn, unlike Minecraft, which first rotates and scales it for the
        // entity.
        this.model.method_2828(matrices, vertexConsumers, light, 0, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
