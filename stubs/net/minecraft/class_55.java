// Stand-in for Minecraft's LootPool and its builder.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_55 {
    public static class_56 method_347() { return new class_56(); }

    public static class class_56 {
        private class_44 rolls = class_44.method_32448(1.0F);
        private final List<class_77> entries = new ArrayList<>();
        private final List<class_219> conditions = new ArrayList<>();

        public class_56 method_352(class_44 rolls) {
            this.rolls = rolls;
            return this;
        }

        public class_56 method_351(class_77 entry) {
            entries.add(entry);
            return this;
        }

        public class_56 method_356(class_219 condition) {
            conditions.add(condition);
            return this;
        }

        void roll(java.util.Random random, List<class_1799> drops) {
            if (!conditions.stream().allMatch(condition -> condition.test(random))) return;
            // With no entries the total weight is 0 and nextInt throws, unlike Minecraft, whose
            // pool then yields nothing.
            int totalWeight = entries.stream().mapToInt(entry -> entry.weight).sum();
            for (int i = 0; i < rolls.value; i++) {
                int pick = random.nextInt(totalWeight);
                for (class_77 entry : entries) {
                    pick -= entry.weight;
                    if (pick < 0) {
                        drops.add(new class_1799(entry.item));
                        break;
                    }
                }
            }
        }
    }
}
