// Stand-in for Minecraft's dedicated server start.
package net.minecraft.server;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.Loader;

public class Main {
    public static void main(String[] args) throws Exception {
        Loader.launch(EnvType.SERVER);
        new MinecraftServer().run();
    }
}
