// Stand-in for Minecraft's DoorBlock.
package net.minecraft;

public class class_2323 extends Block {
    public static final String field_10946 = "half";
    public static final String OPEN = "open";

    public class_2323() { super(false); }

    @Override
    public class_2680 defaultState() { return super.defaultState().with(field_10946, class_2756.LOWER).with(OPEN, false); }

    public void place(class_1937 world, class_2338 pos) {
        world.setBlockState(pos, defaultState());
        world.setBlockState(pos.up(), defaultState().with(field_10946, class_2756.field_12609));
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Any door opens by hand here, unlike Minecraft, which leaves doors that cannot be opened
        // by hand, such as iron ones, shut.
        boolean open = !(Boolean) state.method_11654(OPEN);
        class_2338 other = state.method_11654(field_10946) == class_2756.field_12609 ? pos.method_10074() : pos.up();
        world.setBlockState(pos, state.with(OPEN, open));
        world.setBlockState(other, world.method_8320(other).with(OPEN, open));
        return world.field_9236 ? class_1269.field_5812 : class_1269.field_21466;
    }
}
