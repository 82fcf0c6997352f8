// Stand-in for Minecraft's Random.
package net.minecraft;

public class Random extends java.util.Random {
    public int method_43048(int bound) { return nextInt(bound); }
    public double method_43059() { return nextGaussian(); }
}
