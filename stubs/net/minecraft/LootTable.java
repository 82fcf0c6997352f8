// Stand-in for Minecraft's LootTable and its builder.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class LootTable {
    private final List<class_55.class_56> pools = new ArrayList<>();

    public LootTable method_336(class_55.class_56 pool) {
        pools.add(pool);
        return this;
    }

    public List<class_1799> roll(java.util.Random random) {
        List<class_1799> drops = new ArrayList<>();
        pools.forEach(pool -> pool.roll(random, drops));
        return drops;
    }
}
