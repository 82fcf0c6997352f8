/*
 * Adds a synced boolean to class_1548. Once the flag is set while field_9236 is false, it stays
 * true: it is set on the first tick that method_5637 is true or method_8520 holds at the entity's
 * block position. The flag is saved as IsPermanentlyWet and read back, so it survives a save and
 * reload. It is exposed through WetCreeperAccessor and drives the redirect of the explosion call
 * inside method_7006.
 */
package com.evbezo.protectthemaster.mixin;

import com.evbezo.protectthemaster.util.WetCreeperAccessor;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1548;
import net.minecraft.class_1588;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1548.class)
public abstract class CreeperEntityMixin extends class_1588 implements WetCreeperAccessor {
    /**
     * Its default of false is set in onInitDataTracker at the tail of method_5693, before any tick
     * or NBT read touches it.
     */
    @Unique
    private static final class_2940<Boolean> IS_PERMANENTLY_WET = class_2945.method_12791(class_1548.class, class_2943.field_13323);

    protected CreeperEntityMixin(class_1299<? extends class_1588> entityType, class_1937 world) { super(entityType, world); }

    @Inject(method = "method_5693", at = @At("TAIL"))
    protected void onInitDataTracker(CallbackInfo ci) {
        this.field_6011.method_12784(IS_PERMANENTLY_WET, false);
    }

    @Inject(method = "method_5773", at = @At("HEAD"))
    public void onTick(CallbackInfo ci) {
        // Once the flag is true, both world checks are skipped. Nothing in this mixin sets the
        // flag back to false except an NBT load that carries false.
        if (!this.method_37908().field_9236 && !this.field_6011.method_12789(IS_PERMANENTLY_WET)) {
            if (this.method_5637() || this.method_37908().method_8520(this.method_24515())) {
                this.field_6011.method_12778(IS_PERMANENTLY_WET, true);
            }
        }
    }

    @Inject(method = "method_5652", at = @At("TAIL"))
    public void onWriteCustomDataToNbt(class_2487 nbt, CallbackInfo ci) {
        nbt.method_10556("IsPermanentlyWet", this.field_6011.method_12789(IS_PERMANENTLY_WET));
    }

    @Inject(method = "method_5749", at = @At("TAIL"))
    public void onReadCustomDataFromNbt(class_2487 nbt, CallbackInfo ci) {
        // Guarded with method_10545, so a tag without the key keeps the current value instead of
        // overwriting it.
        if (nbt.method_10545("IsPermanentlyWet")) {
            this.field_6011.method_12778(IS_PERMANENTLY_WET, nbt.method_10577("IsPermanentlyWet"));
        }
    }

    @Override
    public boolean protect_the_master$isWet() {
        return this.field_6011.method_12789(IS_PERMANENTLY_WET);
    }

    // A wet creeper explodes at half power
    @Redirect(method = "method_7006", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1937;method_8437(Lnet/minecraft/class_1297;DDDFLnet/minecraft/class_1937$class_7867;)Lnet/minecraft/class_1927;"))
    private class_1927 redirectedExplode(class_1937 world, class_1297 entity, double x, double y, double z, float power, class_1937.class_7867 sourceType) {
        // Example: a power of 3.0 becomes 1.5 when wet. The wet branch also swaps the given
        // sourceType for field_40888, while the dry branch forwards every argument unchanged.
        if (this.protect_the_master$isWet()) {
            return world.method_8437(entity, x, y, z, power / 2.0F, class_1937.class_7867.field_40888);
        } else {
            return world.method_8437(entity, x, y, z, power, sourceType);
        }
    }
}
