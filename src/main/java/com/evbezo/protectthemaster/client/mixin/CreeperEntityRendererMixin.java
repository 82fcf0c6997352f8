/*
 * Client-only mixin that replaces one model render call inside class_922's method_4054. The
 * arguments pass through unchanged unless the entity is a class_1548 whose WetCreeperAccessor
 * reports it wet; in that case the colour is forced to a fixed blue-weighted value.
 */
package com.evbezo.protectthemaster.client.mixin;

import com.evbezo.protectthemaster.util.WetCreeperAccessor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_1548;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_583;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Environment(EnvType.CLIENT)
@Mixin(class_922.class)
public abstract class CreeperEntityRendererMixin {
    /**
     * Mixin's Redirect signature takes the call's receiver first, then its eight arguments, then
     * the captured parameter of the enclosing method (entity), which is how the handler can
     * inspect the entity being drawn.
     */
    @Redirect(
            method = "method_4054",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_583;method_2828(Lnet/minecraft/class_4587;Lnet/minecraft/class_4588;IIFFFF)V"
            )
    )
    private void redirectedModelRender(
            class_583<class_1309> model,
            class_4587 matrices,
            class_4588 vertices,
            int light,
            int overlay,
            float red,
            float green,
            float blue,
            float alpha,
            class_1309 entity
    ) {
        if (entity instanceof class_1548 creeper &&
                ((WetCreeperAccessor) creeper).protect_the_master$isWet()) {
            // The incoming colour is discarded here, with red and green at half and blue at full,
            // while alpha still passes through. For example, (1, 1, 1, 1) becomes (0.5, 0.5, 1,
            // 1).
            model.method_2828(
                    matrices,
                    vertices,
                    light,
                    overlay,
                    0.5F,  // red
                    0.5F,  // green
                    1.0F,  // blue
                    alpha
            );
        } else {
            // Every other entity gets the original call with its own arguments, so the redirect
            // has no visible effect on it.
            model.method_2828(
                    matrices,
                    vertices,
                    light,
                    overlay,
                    red,
                    green,
                    blue,
                    alpha
            );
        }
    }
}
