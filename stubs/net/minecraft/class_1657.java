// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;

public class class_1657 extends class_1309 {
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory();
    private final PlayerAbilities abilities = new PlayerAbilities();
    public String actionBar;
    public boolean spectator;

    public class_1657(class_1937 world, String name) {
        super(class_1299.PLAYER, world);
        this.name = name;
    }

    public class_2561 method_5477() { return class_2561.method_43470(name); }
    public PlayerInventory method_31548() { return inventory; }
    public PlayerAbilities method_31549() { return abilities; }

    /**
     * Ignores hand and always gives the selected slot, while Minecraft gives the offhand stack for
     * the off hand.
     */
    @Override
    public class_1799 method_5998(class_1268 hand) { return inventory.method_5438(inventory.selectedSlot); }

    @Override
    public boolean method_7325() { return spectator; }

    /**
     * Spawns at the feet with no throw speed and no empty-stack check, unlike Minecraft.
     */
    public ItemEntity method_7328(class_1799 stack, boolean retainOwnership) {
        ItemEntity item = new ItemEntity(world, stack);
        item.method_5814(method_23317(), method_23318(), method_23321());
        world.spawnEntity(item);
        return item;
    }

    public void method_7353(class_2561 message, boolean overlay) { if (overlay) actionBar = message.getString(); }

    public class_1271<class_1799> useItem(class_1268 hand) { return method_5998(hand).method_7909().method_7836(world, this, hand); }

    public class_1269 method_7287(class_1297 entity, class_1268 hand) {
        class_1269 result = UseEntityCallback.EVENT.invoker().interact(this, world, hand, entity, new class_3966(entity));
        return result != class_1269.field_5811 ? result : entity.method_5688(this, hand);
    }

    public class_1269 useBlock(class_2338 pos, class_1268 hand) {
        class_2680 state = world.method_8320(pos);
        return state.method_26204().method_9534(state, world, pos, this, hand, new class_3965(pos));
    }
}
