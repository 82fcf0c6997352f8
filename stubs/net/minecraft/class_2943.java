// Stand-in for Minecraft's TrackedDataHandlerRegistry.
package net.minecraft;

import java.util.Optional;

public class class_2943 {
    /**
     * Each handler here is a plain Class object, not Minecraft's handler.
     */
    public static final Object field_13323 = Boolean.class;
    public static final Object field_13319 = Byte.class;
    public static final Object field_13313 = Optional.class;
}
