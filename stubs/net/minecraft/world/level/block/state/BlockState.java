// Stand-in for the game's BlockState: a block and its property values, 0 until set.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class BlockState {
    private final Block block;
    private final Map<IntegerProperty, Integer> values = new HashMap<>();

    public BlockState(Block block) { this.block = block; }

    /**
     * Mutates this state; the game returns a new one.
     */
    public BlockState setValue(IntegerProperty property, int value) {
        values.put(property, value);
        return this;
    }

    public Block getBlock() { return block; }
    /**
     * Unset properties give 0 here; the game throws.
     */
    public Integer getValue(IntegerProperty property) { return values.getOrDefault(property, 0); }
    public boolean requiresCorrectToolForDrops() { return block.requiresCorrectToolForDrops; }

    public ItemStack getCloneItemStack(ClientLevel level, BlockPos pos, boolean includeData) {
        return block.item.getDefaultInstance();
    }
}
