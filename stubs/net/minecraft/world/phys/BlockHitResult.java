// Stand-in for the game's BlockHitResult.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult extends HitResult {
    private final BlockPos pos;

    public BlockHitResult(BlockPos pos) { this.pos = pos; }

    /**
     * Never MISS, unlike the game.
     */
    @Override
    public Type getType() { return Type.BLOCK; }
    public BlockPos getBlockPos() { return pos; }
}
