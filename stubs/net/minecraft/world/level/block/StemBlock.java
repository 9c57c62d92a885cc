// Stand-in for the game's StemBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class StemBlock extends Block {
    /**
     * No range in this stub, while the game's age runs 0 to 7.
     */
    public static final IntegerProperty AGE = new IntegerProperty();

    public StemBlock(Item item) { super(item, false); }
}
