// Stand-in for Minecraft's IronGolemEntity.
package net.minecraft;

public class class_1439 extends class_1427 implements class_5354 {
    private int angerTime;

    public class_1439(class_1299<? extends class_1439> type, class_1937 world) { super(type, world); }

    @Override
    protected void method_5693() { super.method_5693(); }

    @Override
    protected void method_5959() { super.method_5959(); }

    /**
     * Counts anger down every tick on either side, without Minecraft's target checks or its reset
     * at zero.
     */
    @Override
    public void method_5773() {
        super.method_5773();
        if (angerTime > 0) angerTime--;
    }

    @Override
    public void method_5652(class_2487 nbt) { super.method_5652(nbt); }

    @Override
    public void method_5749(class_2487 nbt) { super.method_5749(nbt); }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) { return super.method_5992(player, hand); }

    @Override
    public void method_5711(byte status) { super.method_5711(status); }

    @Override
    public int method_29507() { return angerTime; }

    @Override
    public void method_29514(int angerTime) { this.angerTime = angerTime; }
}
