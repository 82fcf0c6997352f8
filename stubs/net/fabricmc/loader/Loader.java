// Stand-in for Fabric Loader.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Loader {
    private static boolean launched;

    public static void premain(String side, Instrumentation instrumentation) throws ReflectiveOperationException {
        boolean client = "client".equals(side);
        MixinBootstrap.init();
        if (client) MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (JsonElement config : mod().getAsJsonArray("mixins")) {
            if (config.isJsonPrimitive()) {
                Mixins.addConfiguration(config.getAsString());
            } else if (client || !"client".equals(config.getAsJsonObject().get("environment").getAsString())) {
                Mixins.addConfiguration(config.getAsJsonObject().get("config").getAsString());
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader == null || !name.startsWith("net/minecraft/")) return null;
                return MixinService.transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
            }
        });
    }

    public static synchronized void launch(EnvType side) throws ReflectiveOperationException {
        if (launched) return;
        launched = true;
        JsonObject entrypoints = mod().getAsJsonObject("entrypoints");
        for (String kind : side == EnvType.CLIENT ? List.of("main", "client") : List.of("main")) {
            // Only the one fabric.mod.json on the system class path is read, unlike Fabric Loader,
            // which collects entry points from every loaded mod.
            for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                // Each name must be a class with a public no-argument constructor; Fabric also
                // accepts a field or method named after ::.
                Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
                if (entrypoint instanceof ModInitializer initializer) {
                    initializer.onInitialize();
                } else {
                    ((ClientModInitializer) entrypoint).onInitializeClient();
                }
            }
        }
    }

    private static JsonObject mod() {
        return new JsonParser().parse(new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
