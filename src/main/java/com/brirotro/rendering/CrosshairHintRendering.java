/*
 * Lays the enabled hints out in a row that starts just right of and below the screen centre. Each
 * hint draws itself and reports how wide it was.
 */
package com.brirotro.rendering;

import com.mojang.blaze3d.platform.Window;
import com.brirotro.HelpfulCrosshairMod;
import com.brirotro.settings.types.CrosshairHint;
import com.brirotro.settings.types.RenderResult;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;

public final class CrosshairHintRendering {
    private static final Minecraft mc = Minecraft.getInstance();

    private CrosshairHintRendering() {}

    public static void render(final GuiGraphicsExtractor graphics) {
        final Window window = mc.getWindow();
        final int x = window.getGuiScaledWidth() / 2;
        final int y = window.getGuiScaledHeight() / 2;
        final List<CrosshairHint> hints = HelpfulCrosshairMod.HINTS.all();
        int offset = 0;

        // Hints read mc.player and mc.level directly, so nothing is drawn until both exist.
        if (mc.player == null)
            return;
        if (mc.level == null)
            return;

        // Hints are laid out left to right, next to the crosshair.
        for (final CrosshairHint hint : hints) {
            if (!hint.isEnabled())
                continue;

            final RenderResult renderResult = hint.render(graphics, (x + offset + 10), (y + 7));
            if (!renderResult.didRender())
                continue;

            // Only hints that actually drew move the row along, with a 2-pixel gap. For example, a
            // first hint of width 14 puts the next one at x + 26.
            offset += renderResult.width() + 2;
        }
    }
}
