/*
 * Drawing helpers shared by the hints: half-size items and text, plain text, text width, and
 * filled shapes queued as custom render states. Each helper works in the current pose of the
 * graphics object and leaves that pose as it found it.
 */
package com.brirotro.rendering;

import com.brirotro.types.Rgba;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.item.ItemStack;

import org.joml.Matrix3x2f;
import org.joml.Matrix3x2fStack;

public final class RenderHelper {
    private static final Minecraft mc = Minecraft.getInstance();

    private RenderHelper() {}

    public static void drawItem(final GuiGraphicsExtractor graphics, final ItemStack item, final int x, final int y) {
        final Matrix3x2fStack matrices = graphics.pose();

        // Draws the item at half size, centred on (x, y).
        matrices.scale(0.5f, 0.5f);
        // Coordinates are doubled to cancel the half scale, then shifted by 8, half of the
        // 16-pixel item at full scale. So x = 10 places the item across screen pixels 6 to 14.
        graphics.item(item, (x * 2) - 8, (y * 2) - 8);
        // Undoes the half scale in place instead of using push and pop.
        matrices.scale(2f, 2f);
    }

    public static void drawText(final GuiGraphicsExtractor graphics, final String text, final int x, final int y) {
        // A colour of -1 sets every bit, which is opaque white in ARGB.
        graphics.text(mc.font, text, x, y, -1);
    }

    public static void drawSmallText(final GuiGraphicsExtractor graphics, final String text, final int x, final int y) {
        final Matrix3x2fStack matrixStack = graphics.pose();

        matrixStack.pushMatrix();
        matrixStack.scale(0.5f, 0.5f);
        // Doubled so that, after the half scale, the text's top-left corner lands on (x, y).
        drawText(graphics, text, x * 2, y * 2);
        matrixStack.popMatrix();
    }

    public static int textWidth(final String text) {
        return mc.font.width(text);
    }

    public static void drawFilledShape(final GuiGraphicsExtractor graphics, final float[] points, final Rgba colour) {
        // The pose is copied, so later changes to the pose stack do not move a shape that is
        // already queued.
        graphics.guiRenderState
            .addGuiElement(new ModFilledGuiElementRenderState(new Matrix3x2f(graphics.pose()), points, colour));
    }

    public static void drawFilledRectangle(final GuiGraphicsExtractor graphics, final float x1, final float y1, final float x2, final float y2, final Rgba colour) {
        // The corners go round the rectangle in order: (x1,y1), (x1,y2), (x2,y2), (x2,y1).
        drawFilledShape(graphics, new float[] { x1, y1, x1, y2, x2, y2, x2, y1 }, colour);
    }
}
