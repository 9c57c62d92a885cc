// Stand-in for the game's LocalPlayer: what it holds and carries, its game mode and what it looks at.
package net.minecraft.client.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.HitResult;

public class LocalPlayer extends Entity {
    public ItemStack mainHand = ItemStack.EMPTY, ammunition = ItemStack.EMPTY;
    public boolean creative;
    public HitResult target = new HitResult();

    public ItemStack getMainHandItem() { return mainHand; }
    public boolean isCreative() { return creative; }
    public ItemStack getProjectile(ItemStack weapon) { return ammunition; }
    public HitResult raycastHitResult(float partialTick, Entity camera) { return target; }
}
