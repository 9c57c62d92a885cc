/*
 * Render state for a flat-coloured, untextured shape, built from an array of x,y pairs and a pose
 * matrix. The GUI renderer queries its pipeline, texture, scissor and bounds, then calls
 * buildVertices to emit one coloured vertex per pair.
 */
package com.brirotro.rendering;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.brirotro.types.Rgba;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.navigation.ScreenRectangle;
import net.minecraft.client.gui.render.TextureSetup;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.renderer.state.gui.GuiElementRenderState;

import org.jetbrains.annotations.Nullable;
import org.joml.Matrix3x2f;

@Environment(EnvType.CLIENT)
public record ModFilledGuiElementRenderState(Matrix3x2f pose, float[] points, Rgba colour) implements GuiElementRenderState {
    @Override
    public RenderPipeline pipeline() {
        return RenderPipelines.GUI;
    }

    @Override
    public void buildVertices(final VertexConsumer vertices) {
        // Points are read in pairs, so the array length must be even, and an odd length throws on
        // the last index. Vertices go out in array order, so the caller decides the winding.
        for (int i = 0; i < this.points.length; i += 2) {
            vertices
                .addVertexWith2DPose(this.pose, points[i], points[i + 1])
                .setColor(colour.red(), colour.green(), colour.blue(), colour.opacity());
        }
    }

    @Override
    public TextureSetup textureSetup() {
        return TextureSetup.noTexture();
    }

    @Override
    public @Nullable ScreenRectangle scissorArea() {
        // No scissor area, so the shape is not clipped.
        return null;
    }

    @Override
    public ScreenRectangle bounds() {
        final Window window = Minecraft.getInstance().getWindow();
        // Bounds are the whole window from the origin mapped through the pose, not the shape's own
        // extent.
        return new ScreenRectangle(0, 0, window.getWidth(), window.getHeight())
            .transformAxisAligned(this.pose);
    }
}
