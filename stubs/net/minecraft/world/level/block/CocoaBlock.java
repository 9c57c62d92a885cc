// Stand-in for the game's CocoaBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CocoaBlock extends Block {
    /**
     * No range in this stub, while the game's cocoa age runs 0 to 2.
     */
    public static final IntegerProperty AGE = new IntegerProperty();

    public CocoaBlock(Item item) { super(item, false); }
}
