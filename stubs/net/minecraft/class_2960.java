// Stand-in for Minecraft's Identifier, also used as a RegistryKey.
package net.minecraft;

/**
 * No character check on namespace or path here; Minecraft's Identifier rejects invalid characters.
 */
public record class_2960(String namespace, String path) {
    @Override
    public String toString() { return namespace + ":" + path; }
}
