// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_310 {
    private final class_922<class_1309, class_583<class_1309>> renderer = new class_922<>(new class_583<>());

    public void method_1514() throws InterruptedException {
        MinecraftServer server = new MinecraftServer();
        server.method_3735();
        // Each frame ticks the server once, then sleeps 50 ms; Minecraft does not tie frames to
        // ticks.
        for (int frame = 0; ; frame++) {
            server.tick();
            int drawn = 0;
            for (class_1297 entity : server.world.entities) {
                if (entity instanceof class_1309 living) {
                    renderer.method_4054(living, living.method_36454(), 1.0F, new class_4587(), new class_4588(), 15728880);
                    drawn++;
                }
            }
            if (frame % 100 == 0) System.out.println("Frame " + frame + ": drew " + drawn + " living entities");
            Thread.sleep(50);
        }
    }
}
