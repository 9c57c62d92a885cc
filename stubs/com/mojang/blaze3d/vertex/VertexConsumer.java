// Stand-in for the game's VertexConsumer: it keeps the on-screen points and the colour it is given.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix3x2f;
import org.joml.Vector2f;

public class VertexConsumer {
    public final List<Vector2f> points = new ArrayList<>();
    public int[] colour;

    public VertexConsumer addVertexWith2DPose(Matrix3x2f pose, float x, float y) {
        points.add(pose.transformPosition(x, y, new Vector2f()));
        return this;
    }

    public VertexConsumer setColor(int red, int green, int blue, int alpha) {
        colour = new int[] { red, green, blue, alpha };
        return this;
    }
}
