// Stand-in for the game's GuiRenderState: it keeps what a frame drew, in order.
package net.minecraft.client.renderer.state.gui;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.joml.Vector2f;

public class GuiRenderState {
    /** kind is item, text, shape or crosshair; at holds its on-screen points. */
    public record Drawn(String kind, String what, float scale, List<Vector2f> at) {
        @Override
        public String toString() {
            return kind + " " + what + " scale " + scale + " at "
                + at.stream().map(p -> "(%.1f, %.1f)".formatted(p.x, p.y)).toList();
        }
    }

    public final List<Drawn> drawn = new ArrayList<>();

    public void addGuiElement(GuiElementRenderState element) {
        final VertexConsumer vertices = new VertexConsumer();
        element.buildVertices(vertices);
        drawn.add(new Drawn("shape", "colour " + Arrays.toString(vertices.colour), 1, vertices.points));
    }
}
