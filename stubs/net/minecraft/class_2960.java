// Stand-in for Minecraft's Identifier; also stands for a RegistryKey and a SoundEvent's id.
package net.minecraft;

public record class_2960(String namespace, String path) {
    @Override
    public String toString() { return namespace + ":" + path; }
}
