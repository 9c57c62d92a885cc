/*
 * Shows how far the targeted crop has grown, as a percentage next to the block's item. It raycasts
 * from the camera entity, maps the hit block to a current and maximum age, and draws nothing for
 * blocks it does not recognise.
 */
package com.brirotro.settings.hints;

import com.brirotro.rendering.RenderHelper;
import com.brirotro.settings.types.CrosshairHint;
import com.brirotro.settings.types.RenderResult;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.CocoaBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.NetherWartBlock;
import net.minecraft.world.level.block.StemBlock;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public final class CropGrowthHint extends CrosshairHint {
    /**
     * Age pair used only to compute the percentage.
     */
    private record BlockGrowth(int currentAge, int maxAge) {}

    @Override
    public String identifier() {
        return "crop_growth";
    }

    @Override
    public RenderResult render(final GuiGraphicsExtractor graphics, final int x, final int y) {
        final HitResult target = mc.player.raycastHitResult(0f, mc.getCameraEntity());
        if (target.getType() != HitResult.Type.BLOCK)
            return RenderResult.didNotRender();

        final BlockPos targetedBlock = ((BlockHitResult) target).getBlockPos();
        final BlockState blockState = mc.level.getBlockState(targetedBlock);
        final BlockGrowth growth = getGrowth(blockState);
        if (growth == null)
            return RenderResult.didNotRender();

        // Age 3 of 7 gives 42.86, rounded to 43. A fully grown crop shows 100.
        final long percentage = Math.round(((double) growth.currentAge / growth.maxAge) * 100);

        // getCloneItemStack supplies the item that stands for the block, the same stack pick-block
        // yields.
        RenderHelper.drawItem(graphics, blockState.getCloneItemStack(mc.level, targetedBlock, false), x, y);
        RenderHelper.drawSmallText(graphics, "%d%%".formatted(percentage), x + 3, y + 3);
        // Fixed width of 10 whatever the length of the percentage text.
        return RenderResult.didRender(10);
    }

    private static BlockGrowth getGrowth(final BlockState blockState) {
        // CropBlock is checked first and supplies its own maximum. The other block types use fixed
        // maxima, and any other block returns null, so no hint is drawn.
        if (blockState.getBlock() instanceof CropBlock crop)
            return new BlockGrowth(crop.getAge(blockState), crop.getMaxAge());
        if (blockState.getBlock() instanceof SweetBerryBushBlock)
            return new BlockGrowth(blockState.getValue(SweetBerryBushBlock.AGE), 3);
        if (blockState.getBlock() instanceof StemBlock)
            return new BlockGrowth(blockState.getValue(StemBlock.AGE), 7);
        if (blockState.getBlock() instanceof CocoaBlock)
            return new BlockGrowth(blockState.getValue(CocoaBlock.AGE), 2);
        if (blockState.getBlock() instanceof NetherWartBlock)
            return new BlockGrowth(blockState.getValue(NetherWartBlock.AGE), 3);
        return null;
    }
}
