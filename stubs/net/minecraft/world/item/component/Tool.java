// Stand-in for the game's Tool component: the blocks it is made for.
package net.minecraft.world.item.component;

import java.util.List;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public record Tool(List<Block> blocks) {
    public boolean isCorrectForDrops(BlockState state) { return blocks.contains(state.getBlock()); }
}
