/*
 * Warns about a nearly broken held item by showing its remaining durability once 20 or fewer uses
 * are left.
 */
package com.brirotro.settings.hints;

import com.brirotro.rendering.RenderHelper;
import com.brirotro.settings.types.CrosshairHint;
import com.brirotro.settings.types.RenderResult;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.item.ItemStack;

public final class ToolDurabilityHint extends CrosshairHint {
    @Override
    public String identifier() {
        return "tool_durability";
    }

    @Override
    public RenderResult render(final GuiGraphicsExtractor graphics, final int x, final int y) {
        final ItemStack tool = mc.player.getMainHandItem();
        if (!tool.isDamageableItem())
            return RenderResult.didNotRender();

        // Remaining uses: an item with 250 durability and 235 damage has 15 left.
        final int remainingDamage = tool.getMaxDamage() - tool.getDamageValue();

        if (remainingDamage > 20)
            return RenderResult.didNotRender();

        RenderHelper.drawItem(graphics, tool, x, y);
        RenderHelper.drawSmallText(graphics, "" + remainingDamage, x + 3, y + 3);

        // Width is the 8-pixel icon plus half the text width, matching the half-scale text.
        return RenderResult.didRender(8 + (RenderHelper.textWidth("" + remainingDamage) / 2));
    }
}
