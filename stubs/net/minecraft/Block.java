// Stand-in for Minecraft's Block.
package net.minecraft;

import java.util.Map;

public class Block {
    public static final Block AIR = new Block(false);
    public static final Block STONE = new Block(true);
    public static final Block WATER = new Block(false);
    public static final Block OAK_LEAVES = new class_2397();
    public static final Block OAK_DOOR = new class_2323();

    public final boolean solid;

    public Block(boolean solid) { this.solid = solid; }
    /**
     * Builds a new state on each call; Minecraft returns one cached default state.
     */
    public class_2680 defaultState() { return new class_2680(this, Map.of()); }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }
}
