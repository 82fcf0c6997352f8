// Stand-in for Minecraft's CreeperEntity.
package net.minecraft;

public class class_1548 extends class_1588 {
    private boolean ignited;
    private int fuse;

    public class_1548(class_1299<? extends class_1548> type, class_1937 world) { super(type, world); }

    @Override
    protected void method_5693() { super.method_5693(); }

    @Override
    public void method_5773() {
        super.method_5773();
        if (ignited && ++fuse >= 30) method_7006();
    }

    @Override
    public void method_5652(class_2487 nbt) { super.method_5652(nbt); }

    @Override
    public void method_5749(class_2487 nbt) { super.method_5749(nbt); }
    public void method_7004() { ignited = true; }

    /**
     * Always uses power 3 and leaves no effect cloud, while Minecraft doubles the power for
     * charged creepers.
     */
    protected void method_7006() {
        if (!world.field_9236) {
            world.method_8437(this, method_23317(), method_23318(), method_23321(), 3.0F, class_1937.class_7867.MOB);
            discard();
        }
    }
}
