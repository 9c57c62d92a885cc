// Stand-in for the game's Item: an id.
package net.minecraft.world.item;

public record Item(String id) {
    public ItemStack getDefaultInstance() { return new ItemStack(this, 1); }

    @Override
    public String toString() { return id; }
}
