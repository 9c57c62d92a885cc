/*
 * Injects client-side drawing so that CrosshairHintRendering.render receives the same draw context
 * each time method_1736 of class_329 begins, before that method's own body runs.
 */
package com.brirotro.mixins;

import com.brirotro.rendering.CrosshairHintRendering;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public abstract class InGameHudMixin {

    // Draws the crosshair hint at the start of the HUD's crosshair rendering.
    @Inject(at = @At(value = "HEAD"), method = "method_1736", order = 500)
    private void renderCrosshair(class_332 drawContext, class_9779 tickCounter, CallbackInfo callbackInfo) {
        // The callback is never cancelled, so the original method_1736 body still runs after this
        // hint is drawn.
        CrosshairHintRendering.render(drawContext);
    }
}
