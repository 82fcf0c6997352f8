// Stand-in for Minecraft's TameableEntity.
package net.minecraft;

import java.util.UUID;

public abstract class class_1321 extends class_1308 {
    /**
     * These are plain fields here, while Minecraft keeps tamed, sitting and owner in tracked
     * entity data.
     */
    public boolean tamed, sitting, inSittingPose;
    private UUID owner;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) { super(type, world); }
    public boolean method_6181() { return tamed; }
    public UUID method_6139() { return owner; }
    public void method_6174(UUID owner) { this.owner = owner; }
    public void method_24346(boolean sitting) { this.sitting = sitting; }
    public void method_6179(boolean inSittingPose) { this.inSittingPose = inSittingPose; }
}
