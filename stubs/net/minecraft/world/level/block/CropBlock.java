// Stand-in for the game's CropBlock: ages 0 to 7.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CropBlock extends Block {
    /**
     * No range in this stub, while the game's crop age runs 0 to 7.
     */
    public static final IntegerProperty AGE = new IntegerProperty();

    public CropBlock(Item item) { super(item, false); }

    public int getAge(BlockState state) { return state.getValue(AGE); }
    public int getMaxAge() { return 7; }
}
