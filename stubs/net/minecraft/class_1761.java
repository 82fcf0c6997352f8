// Stand-in for Minecraft's ItemGroup, its builder and its entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    public final class_2561 displayName;
    private final Supplier<class_1799> icon;
    private final class_7914 entries;
    private final List<class_1799> stacks = new ArrayList<>();

    private class_1761(class_2561 displayName, Supplier<class_1799> icon, class_7914 entries) {
        this.displayName = displayName;
        this.icon = icon;
        this.entries = entries;
    }

    public class_1799 icon() { return icon.get(); }

    /**
     * Rebuilds into the same list on every call, so a list returned earlier changes too, while
     * Minecraft fills it only when entries are updated.
     */
    public List<class_1799> method_47313() {
        stacks.clear();
        entries.accept(this, this);
        return stacks;
    }

    public void method_45421(class_1792 item) { stacks.add(new class_1799(item)); }

    public interface class_7914 {
        void accept(class_1761 displayContext, class_1761 entries);
    }

    public static class class_7913 {
        private class_2561 displayName;
        private Supplier<class_1799> icon;
        private class_7914 entries;

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_7913 method_47317(class_7914 entries) {
            this.entries = entries;
            return this;
        }

        public class_1761 method_47324() { return new class_1761(displayName, icon, entries); }
    }
}
