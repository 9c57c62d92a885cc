package com.brirotro.settings.types;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;

/**
 * One hint shown beside the crosshair, switched on or off by the config file.
 */
public abstract class CrosshairHint {
    protected static final Minecraft mc = Minecraft.getInstance();

    // Enabled by default, so a newly written config lists every hint as enabled.
    private boolean enabled = true;

    public abstract String identifier();

    public abstract RenderResult render(GuiGraphicsExtractor graphics, int x, int y);

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }
}
