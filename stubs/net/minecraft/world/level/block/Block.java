// Stand-in for the game's Block: whether it needs a correct tool for drops, and its item.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;

public class Block {
    public final Item item;
    public final boolean requiresCorrectToolForDrops;

    public Block(Item item, boolean requiresCorrectToolForDrops) {
        this.item = item;
        this.requiresCorrectToolForDrops = requiresCorrectToolForDrops;
    }
}
