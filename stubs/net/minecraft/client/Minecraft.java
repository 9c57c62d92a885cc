// Stand-in for the game's Minecraft client: one instance holding the player, level, font and window.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final Window window = new Window(854, 480, 2);
    public LocalPlayer player;
    public ClientLevel level;
    public final Font font = new Font();

    public static Minecraft getInstance() { return INSTANCE; }
    public Window getWindow() { return window; }
    public Entity getCameraEntity() { return player; }
}
