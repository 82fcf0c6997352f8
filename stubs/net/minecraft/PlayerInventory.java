// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

import java.util.Arrays;

public class PlayerInventory {
    private final class_1799[] main = new class_1799[36];
    public int selectedSlot;

    public PlayerInventory() { Arrays.fill(main, class_1799.EMPTY); }
    /**
     * Gives 36, the main slots only, unlike Minecraft, whose count also includes armor and offhand
     * slots.
     */
    public int method_5439() { return main.length; }
    public class_1799 method_5438(int slot) { return main[slot]; }
    public void setStack(int slot, class_1799 stack) { main[slot] = stack; }

    public boolean method_7394(class_1799 stack) {
        for (class_1799 slot : main) {
            if (slot.method_31574(stack.method_7909()) && slot.method_7947() + stack.method_7947() <= stack.method_7909().maxCount()) {
                slot.count += stack.count;
                stack.count = 0;
                return true;
            }
        }
        for (int i = 0; i < main.length; i++) {
            if (main[i].method_7960()) {
                main[i] = stack;
                return true;
            }
        }
        return false;
    }
}
