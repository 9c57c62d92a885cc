// Stand-in for the game's ItemStack: an item, a count, its damage and its components.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.component.DataComponentType;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(new Item("air"), 0);
    private final Item item;
    private final int count;
    public int maxDamage, damage;
    public final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public int getCount() { return count; }
    /**
     * Only maxDamage is checked here; the game also requires a damage component and no unbreakable
     * component.
     */
    public boolean isDamageableItem() { return maxDamage > 0; }
    public int getMaxDamage() { return maxDamage; }
    public int getDamageValue() { return damage; }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }

    @Override
    public String toString() { return count + " " + item; }
}
