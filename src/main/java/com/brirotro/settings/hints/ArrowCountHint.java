/*
 * Shows the ammunition the held item would use, drawn as a half-size icon with its stack count.
 */
package com.brirotro.settings.hints;

import com.brirotro.rendering.RenderHelper;
import com.brirotro.settings.types.CrosshairHint;
import com.brirotro.settings.types.RenderResult;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.item.ItemStack;

public final class ArrowCountHint extends CrosshairHint {
    @Override
    public String identifier() {
        return "arrow_count";
    }

    @Override
    public RenderResult render(final GuiGraphicsExtractor graphics, final int x, final int y) {
        final ItemStack tool = mc.player.getMainHandItem();
        final ItemStack projectile = mc.player.getProjectile(tool);

        // The result is compared by identity with the shared empty stack to detect that there is
        // no ammunition.
        if (projectile == ItemStack.EMPTY)
            return RenderResult.didNotRender();

        // Creative players get no count text, so the width is just the 8-pixel icon.
        final String count = mc.player.isCreative() ? "" : Integer.toString(projectile.getCount());

        RenderHelper.drawItem(graphics, projectile, x, y);
        RenderHelper.drawSmallText(graphics, count, x + 3, y + 3);

        // Width is the icon plus half the text width, because the text is drawn at half scale. A
        // 12-pixel count gives 14.
        return RenderResult.didRender(8 + (RenderHelper.textWidth(count) / 2));
    }
}
