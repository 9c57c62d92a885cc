// Stand-in for the game's TextureSetup.
package net.minecraft.client.gui.render;

public class TextureSetup {
    public static TextureSetup noTexture() { return new TextureSetup(); }
}
