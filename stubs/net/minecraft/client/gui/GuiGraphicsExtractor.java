// Stand-in for the game's GuiGraphicsExtractor: it records each item and text where the pose puts it.
package net.minecraft.client.gui;

import java.util.List;
import net.minecraft.client.renderer.state.gui.GuiRenderState;
import net.minecraft.world.item.ItemStack;
import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class GuiGraphicsExtractor {
    public final GuiRenderState guiRenderState = new GuiRenderState();
    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);

    public Matrix3x2fStack pose() { return pose; }

    public void item(ItemStack item, int x, int y) { add("item", item.toString(), x, y); }

    /**
     * The colour and font are ignored; only the text and its position are recorded.
     */
    public void text(Font font, String text, int x, int y, int colour) { add("text", text, x, y); }

    private void add(String kind, String what, int x, int y) {
        final Vector2f at = pose.transformPosition(x, y, new Vector2f());
        guiRenderState.drawn.add(new GuiRenderState.Drawn(kind, what, pose.m00(), List.of(at)));
    }
}
