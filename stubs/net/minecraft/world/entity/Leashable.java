// Stand-in for the game's Leashable.
package net.minecraft.world.entity;

public interface Leashable {
    Entity getLeashHolder();
}
