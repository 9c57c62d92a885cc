// Example start, not part of the mod: plays Fabric Loader and the game for one HUD frame.
package example;

import com.brirotro.mixins.HudMixin;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.Hud;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.state.gui.GuiRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Leashable;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class OneFrame {
    /** A mob on a leash held by holder. */
    public static class Mob extends Entity implements Leashable {
        private final Entity holder;

        public Mob(Entity holder, double x) {
            this.holder = holder;
            this.x = x;
        }

        @Override
        public Entity getLeashHolder() { return holder; }
    }

    public static void main(String[] args) throws Exception {
        start();
        final Minecraft mc = Minecraft.getInstance();
        mc.player = new LocalPlayer();
        mc.level = new ClientLevel();
        // A worn axe made for logs, looking at stone, which drops only with a correct tool.
        final ItemStack axe = new ItemStack(new Item("wooden_axe"), 1);
        axe.maxDamage = 59;
        axe.damage = 47;
        axe.components.put(DataComponents.TOOL, new Tool(List.of(new Block(new Item("oak_log"), false))));
        mc.player.mainHand = axe;
        final BlockPos pos = new BlockPos(0, 0, 3);
        mc.level.blocks.put(pos, new BlockState(new Block(new Item("stone"), true)));
        mc.player.target = new BlockHitResult(pos);
        mc.level.entities.addAll(List.of(new Mob(mc.player, 5), new Mob(mc.player, -10), new Mob(new Entity(), 2)));
        frame().drawn.forEach(System.out::println);
    }

    /** Fabric Loader's part: creates the client entrypoint that fabric.mod.json names and starts it. */
    public static void start() throws Exception {
        final String entrypoint;
        try (final var json = new InputStreamReader(OneFrame.class.getResourceAsStream("/fabric.mod.json"))) {
            // Only the first client entrypoint is created and run, where Fabric Loader runs every
            // one listed.
            entrypoint = JsonParser.parseReader(json).getAsJsonObject()
                .getAsJsonObject("entrypoints").getAsJsonArray("client").get(0).getAsString();
        }
        ((ClientModInitializer) Class.forName(entrypoint).getDeclaredConstructor().newInstance()).onInitializeClient();
    }

    /** One HUD frame: HudMixin's handler runs at the head of the game's crosshair method. */
    public static GuiRenderState frame() throws Exception {
        final GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        final DeltaTracker deltaTracker = new DeltaTracker() {};
        final Method handler = HudMixin.class.getDeclaredMethod("extractCrosshair",
            GuiGraphicsExtractor.class, DeltaTracker.class, CallbackInfo.class);
        handler.setAccessible(true);
        handler.invoke(new HudMixin() {}, graphics, deltaTracker, new CallbackInfo("extractCrosshair", false));
        // The game's crosshair is always drawn after the handler, whereas a real cancellable
        // injection would skip it once the handler cancels.
        new Hud().extractCrosshair(graphics, deltaTracker);
        return graphics.guiRenderState;
    }
}
