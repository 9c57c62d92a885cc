// Stand-in for the game's NetherWartBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class NetherWartBlock extends Block {
    /**
     * No range in this stub, while the game's age runs 0 to 3.
     */
    public static final IntegerProperty AGE = new IntegerProperty();

    public NetherWartBlock(Item item) { super(item, false); }
}
