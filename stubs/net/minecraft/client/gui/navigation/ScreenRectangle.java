// Stand-in for the game's ScreenRectangle.
package net.minecraft.client.gui.navigation;

import org.joml.Matrix3x2f;
import org.joml.Vector2f;

public record ScreenRectangle(int left, int top, int width, int height) {
    public ScreenRectangle transformAxisAligned(Matrix3x2f pose) {
        final Vector2f a = pose.transformPosition(left, top, new Vector2f());
        final Vector2f b = pose.transformPosition(left + width, top + height, new Vector2f());
        final int x = (int) Math.min(a.x, b.x), y = (int) Math.min(a.y, b.y);
        return new ScreenRectangle(x, y, (int) Math.max(a.x, b.x) - x, (int) Math.max(a.y, b.y) - y);
    }
}
