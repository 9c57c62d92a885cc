package com.brirotro.settings.types;

/**
 * Whether a hint drew anything, and how wide it is on screen.
 */
public record RenderResult(boolean didRender, int width) {
    public static RenderResult didRender(final int width) {
        return new RenderResult(true, width);
    }

    public static RenderResult didNotRender() {
        return new RenderResult(false, 0);
    }
}
