// Stand-in for Minecraft's Text.
package net.minecraft;

public class class_2561 {
    private final String string;

    private class_2561(String string) { this.string = string; }
    public static class_2561 method_43470(String string) { return new class_2561(string); }
    /**
     * Keeps the key raw, while Minecraft's getString translates it.
     */
    public static class_2561 method_43471(String key) { return new class_2561(key); }
    public String getString() { return string; }
}
