// Stand-in for the game's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;

public class Blocks {
    public static final Block AIR = new Block(new Item("air"), false);
    public static final Block REDSTONE_WIRE = new RedStoneWireBlock();
}
