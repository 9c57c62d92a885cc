// Stand-in for the game's RedStoneWireBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class RedStoneWireBlock extends Block {
    /**
     * No range in this stub, while the game's power runs 0 to 15.
     */
    public static final IntegerProperty POWER = new IntegerProperty();

    public RedStoneWireBlock() { super(Items.REDSTONE, false); }
}
