// Stand-in for the game's Hud: it draws the game's own crosshair at the screen centre.
package net.minecraft.client.gui;

import com.mojang.blaze3d.platform.Window;
import java.util.List;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.state.gui.GuiRenderState;
import org.joml.Vector2f;

public class Hud {
    public void extractCrosshair(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
        final Window window = Minecraft.getInstance().getWindow();
        final Vector2f centre = new Vector2f(window.getGuiScaledWidth() / 2, window.getGuiScaledHeight() / 2);
        graphics.guiRenderState.drawn.add(new GuiRenderState.Drawn("crosshair", "+", 1, List.of(centre)));
    }
}
