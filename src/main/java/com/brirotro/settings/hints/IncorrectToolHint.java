/*
 * Warns with a red cross beside the held item when the targeted block needs a proper tool and the
 * held tool would not make it drop. Every check below returns early without drawing, so the cross
 * appears only when all of them pass.
 */
package com.brirotro.settings.hints;

import com.brirotro.rendering.RenderHelper;
import com.brirotro.settings.types.CrosshairHint;
import com.brirotro.settings.types.RenderResult;
import com.brirotro.types.Theme;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

import org.joml.Matrix3x2fStack;

public final class IncorrectToolHint extends CrosshairHint {
    @Override
    public String identifier() {
        return "incorrect_tool";
    }

    @Override
    public RenderResult render(final GuiGraphicsExtractor graphics, final int x, final int y) {
        // Creative players are never warned.
        if (mc.player.isCreative())
            return RenderResult.didNotRender();

        final HitResult target = mc.player.raycastHitResult(0, mc.getCameraEntity());
        if (target.getType() != HitResult.Type.BLOCK)
            return RenderResult.didNotRender();

        final BlockPos targetedBlock = ((BlockHitResult) target).getBlockPos();
        final BlockState blockState = mc.level.getBlockState(targetedBlock);
        // Held items without a TOOL component get no warning.
        final Tool tool = mc.player.getMainHandItem().get(DataComponents.TOOL);
        if (tool == null)
            return RenderResult.didNotRender();

        if (!blockState.requiresCorrectToolForDrops())
            return RenderResult.didNotRender();

        final boolean isValidTool = tool.isCorrectForDrops(blockState);
        if (isValidTool)
            return RenderResult.didNotRender();

        RenderHelper.drawItem(graphics, mc.player.getMainHandItem(), x, y);

        final Matrix3x2fStack matrices = graphics.pose();

        // Two rotated bars forming a cross next to the item.
        matrices.pushMatrix();
        // 0.785 radians is about 45 degrees, which turns the plus sign below into an X. Each Local
        // call applies after the current pose, so the bar coordinates are rotated about (0, 0) and
        // then moved to (x + 6, y).
        matrices.rotateLocal(0.785f);
        matrices.translateLocal(x + 6, y);
        // A vertical and a horizontal bar that cross at (3.5, 3.5) inside a 7-unit square.
        RenderHelper.drawFilledRectangle(graphics, 3f, 0.5f, 4f, 7f, Theme.ERROR);
        RenderHelper.drawFilledRectangle(graphics, 0f, 3f, 7f, 4f, Theme.ERROR);
        matrices.popMatrix();

        // Width 14 covers both the icon and the cross beside it.
        return RenderResult.didRender(14);
    }
}
