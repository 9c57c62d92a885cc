/*
 * Hooks the game's crosshair HUD step so the hint row is drawn every time that step runs, before
 * the game's own crosshair code.
 */
package com.brirotro.mixins;

import com.brirotro.rendering.CrosshairHintRendering;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.Hud;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Hud.class)
public abstract class HudMixin {
    /**
     * The injection runs at the start of extractCrosshair and never cancels, so the crosshair
     * itself is still produced. The order value sets its place among other injections into that
     * method.
     */
    @Inject(
        at = @At("HEAD"),
        method = "extractCrosshair",
        order = 500
    )
    private void extractCrosshair(final GuiGraphicsExtractor graphics, final DeltaTracker deltaTracker, final CallbackInfo callbackInfo) {
        CrosshairHintRendering.render(graphics);
    }
}
