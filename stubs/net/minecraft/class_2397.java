// Stand-in for Minecraft's LeavesBlock.
package net.minecraft;

public class class_2397 extends Block {
    public class_2397() { super(true); }
}
