// Stand-in for the game's Entity: a position.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;

public class Entity {
    public double x, y, z;

    public BlockPos blockPosition() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
}
