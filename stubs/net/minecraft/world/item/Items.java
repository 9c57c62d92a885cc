// Stand-in for the game's Items.
package net.minecraft.world.item;

public class Items {
    public static final Item LEAD = new Item("lead");
    public static final Item REDSTONE = new Item("redstone");
}
