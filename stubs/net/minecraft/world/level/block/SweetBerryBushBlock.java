// Stand-in for the game's SweetBerryBushBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class SweetBerryBushBlock extends Block {
    /**
     * No range in this stub, while the game's age runs 0 to 3.
     */
    public static final IntegerProperty AGE = new IntegerProperty();

    public SweetBerryBushBlock(Item item) { super(item, false); }
}
