// Stand-in for Minecraft's Brain.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class Brain {
    private final Map<class_4140<?>, Object> memories = new HashMap<>();

    public <T> void method_18878(class_4140<T> type, T value) { memories.put(type, value); }

    @SuppressWarnings("unchecked")
    public <T> Optional<T> method_18904(class_4140<T> type) { return Optional.ofNullable((T) memories.get(type)); }
}
