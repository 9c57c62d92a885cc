/*
 * Shows the power level of the redstone wire under the crosshair as a small number on a redstone
 * dust icon. Any other target draws nothing.
 */
package com.brirotro.settings.hints;

import com.brirotro.rendering.RenderHelper;
import com.brirotro.settings.types.CrosshairHint;
import com.brirotro.settings.types.RenderResult;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RedStoneWireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public final class RedstoneLevelHint extends CrosshairHint {
    @Override
    public String identifier() {
        return "redstone_level";
    }

    @Override
    public RenderResult render(final GuiGraphicsExtractor graphics, final int x, final int y) {
        final HitResult target = mc.player.raycastHitResult(0f, mc.getCameraEntity());
        if (target.getType() != HitResult.Type.BLOCK)
            return RenderResult.didNotRender();

        final BlockPos targetedBlock = ((BlockHitResult) target).getBlockPos();
        final BlockState blockState = mc.level.getBlockState(targetedBlock);
        // Only redstone wire qualifies; other blocks, powered or not, are skipped.
        if (!blockState.getBlock().equals(Blocks.REDSTONE_WIRE))
            return RenderResult.didNotRender();

        // POWER runs from 0 to 15, so the text is one or two digits.
        final Integer powerLevel = blockState.getValue(RedStoneWireBlock.POWER);

        RenderHelper.drawItem(graphics, Items.REDSTONE.getDefaultInstance(), x, y);
        RenderHelper.drawSmallText(graphics, "" + powerLevel, x + 3, y + 3);

        // Fixed width of 10 whatever the power level.
        return RenderResult.didRender(10);
    }
}
