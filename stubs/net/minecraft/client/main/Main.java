// Stand-in for Minecraft's client start.
package net.minecraft.client.main;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.Loader;
import net.minecraft.class_310;

public class Main {
    /**
     * Arguments are ignored, unlike Minecraft's client start.
     */
    public static void main(String[] args) throws Exception {
        Loader.launch(EnvType.CLIENT);
        new class_310().method_1514();
    }
}
