// Stand-in for Minecraft's BlockState.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2680 {
    private final Block block;
    private final Map<String, Object> values;

    public class_2680(Block block, Map<String, Object> values) {
        this.block = block;
        this.values = values;
    }

    public Block method_26204() { return block; }
    public Object method_11654(String property) { return values.get(property); }

    /**
     * Any key is accepted, unlike Minecraft, which throws for a property the block lacks.
     */
    public class_2680 with(String property, Object value) {
        Map<String, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }
}
