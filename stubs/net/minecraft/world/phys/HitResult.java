// Stand-in for the game's HitResult: on its own, a miss.
package net.minecraft.world.phys;

public class HitResult {
    public enum Type { MISS, BLOCK, ENTITY }

    public Type getType() { return Type.MISS; }
}
