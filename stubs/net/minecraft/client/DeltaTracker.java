// Stand-in for the game's DeltaTracker.
package net.minecraft.client;

public interface DeltaTracker {}
