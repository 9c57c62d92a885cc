/*
 * Drives the mod through OneFrame: start runs the client entrypoint, which loads or writes
 * helpful_crosshair.config.json and runs the version check, and frame draws one HUD frame whose
 * recorded items, texts and shapes the tests compare. Each test gets a fresh player and level,
 * places a block at POS, aims the player at it, then reads what was drawn. Hints live in a static
 * registry shared by all tests, so their enabled flags and the config file are reset after each
 * test.
 */
package com.brirotro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brirotro.config.ConfigDto;
import com.brirotro.settings.types.CrosshairHint;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import example.OneFrame;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.state.gui.GuiRenderState.Drawn;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CocoaBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.NetherWartBlock;
import net.minecraft.world.level.block.RedStoneWireBlock;
import net.minecraft.world.level.block.StemBlock;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HelpfulCrosshairModTest {
    private static final Minecraft mc = Minecraft.getInstance();
    private static final File CONFIG = new File("helpful_crosshair.config.json");
    private static final BlockPos POS = new BlockPos(0, 0, 3);
    /**
     * A frame in which no hint draws still records the game's own crosshair, and only that.
     */
    private static final List<String> NOTHING = List.of("crosshair +");
    /**
     * Stone needs a correct tool for drops, which the incorrect-tool hint depends on.
     */
    private static final Block STONE = new Block(new Item("stone"), true);
    /**
     * Query string of the last request the local server saw, read by a test after start returns.
     */
    private static String query;

    @BeforeEach
    void world() {
        mc.player = new LocalPlayer();
        mc.level = new ClientLevel();
        // Loopback port 1 normally refuses the connection, so the version check fails fast and
        // silently unless a test calls serve.
        System.setProperty("helpful-crosshair.versionApi", "http://127.0.0.1:1");
    }

    @AfterEach
    void cleanUp() {
        // Without the file, the next start writes a fresh default config.
        CONFIG.delete();
        // Flags set by a test or by a loaded config would otherwise leak into the next test
        // through the static registry.
        HelpfulCrosshairMod.HINTS.all().forEach(hint -> hint.setEnabled(true));
    }

    private static List<String> shown() throws Exception {
        return shown(OneFrame.frame().drawn);
    }

    private static List<String> shown(final List<Drawn> drawn) {
        // Each element becomes "kind what", such as "item 16 arrow" or "crosshair +".
        return drawn.stream().map(d -> d.kind() + " " + d.what()).toList();
    }

    private static List<Float> itemsX() throws Exception {
        return itemsX(OneFrame.frame().drawn);
    }

    private static List<Float> itemsX(final List<Drawn> drawn) {
        // The x of the first on-screen point of each item, after the pose transform.
        return drawn.stream().filter(d -> d.kind().equals("item")).map(d -> d.at().get(0).x).toList();
    }

    private static BlockState look(final Block block) {
        final BlockState state = new BlockState(block);
        // The map keeps this same instance, so a later setValue on the returned state changes what
        // the frame sees.
        mc.level.blocks.put(POS, state);
        mc.player.target = new BlockHitResult(POS);
        return state;
    }

    private static ItemStack hold(final int maxDamage, final int damage, final Tool tool) {
        final ItemStack stack = new ItemStack(new Item("pickaxe"), 1);
        stack.maxDamage = maxDamage;
        stack.damage = damage;
        // A null tool leaves TOOL mapped to null, so get returns null just as for an item without
        // the component.
        stack.components.put(DataComponents.TOOL, tool);
        return mc.player.mainHand = stack;
    }

    private static String startLog() throws Exception {
        final PrintStream err = System.err;
        final ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The version warning is expected on System.err; the finally restores the real stream even
        // if start throws.
        System.setErr(new PrintStream(log));
        try {
            OneFrame.start();
        } finally {
            System.setErr(err);
        }
        return log.toString();
    }

    private static HttpServer serve(final String answer) throws Exception {
        // Port 0 takes a free port, read back below to set the property.
        final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v2/project/helpful-crosshair/version", exchange -> {
            query = exchange.getRequestURI().getQuery();
            // answer.length() equals the byte count only because every answer here is ASCII.
            exchange.sendResponseHeaders(200, answer.length());
            exchange.getResponseBody().write(answer.getBytes());
            exchange.close();
        });
        server.start();
        System.setProperty("helpful-crosshair.versionApi", "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    @Test
    void startWritesDefaultConfig() throws Exception {
        OneFrame.start();
        // With no file present, start writes all six hints in registry order, each enabled; this
        // order gives the indices used elsewhere, 1 for tool_durability and 2 for arrow_count.
        final ConfigDto config = new Gson().fromJson(Files.readString(CONFIG.toPath()), ConfigDto.class);
        assertEquals(List.of("incorrect_tool", "tool_durability", "arrow_count", "redstone_level", "leashed_mobs", "crop_growth"),
            config.hints().stream().map(ConfigDto.Hint::identifier).toList());
        assertTrue(config.hints().stream().allMatch(ConfigDto.Hint::enabled));
    }

    @Test
    void startReadsConfig() throws Exception {
        final String data = "{\"hints\":[{\"identifier\":\"redstone_level\",\"enabled\":false}]}";
        Files.writeString(CONFIG.toPath(), data);
        OneFrame.start();
        look(Blocks.REDSTONE_WIRE);
        // Only redstone_level is listed, disabled, so looking at wire draws nothing.
        assertEquals(NOTHING, shown());
        // The file stays byte for byte as written: start neither rewrites it nor adds the hints it
        // lacks.
        assertEquals(data, Files.readString(CONFIG.toPath()));
    }

    @Test
    void configRules() throws Exception {
        final List<CrosshairHint> hints = HelpfulCrosshairMod.HINTS.all();
        hints.get(1).setEnabled(false);
        Files.writeString(CONFIG.toPath(), "{\"hints\":[{\"identifier\":\"incorrect_tool\",\"enabled\":false},"
            + "{\"identifier\":\"incorrect_tool\",\"enabled\":true},{\"identifier\":\"unknown\",\"enabled\":false}]}");
        OneFrame.start();
        // incorrect_tool takes its first entry (false) and ignores the duplicate true, unknown is
        // ignored, and tool_durability, absent from the file, keeps the false set before start
        // rather than returning to the default.
        assertEquals(List.of(false, false, true, true, true, true), hints.stream().map(CrosshairHint::isEnabled).toList());

        Files.writeString(CONFIG.toPath(), "{\"hints\":[{\"identifier\":");
        OneFrame.start();
        // Truncated JSON changes no flag and start does not throw.
        assertEquals(List.of(false, false, true, true, true, true), hints.stream().map(CrosshairHint::isEnabled).toList());
    }

    @Test
    void versionCheckWarnsOfNewerVersion() throws Exception {
        final HttpServer server = serve("[{\"version_number\":\"0.3\"},{\"version_number\":\"0.2\"}]");
        try {
            final String log = startLog();
            // 0.3 is first and differs from the running version, so the warning names it; the
            // assertion needs it written before start returns.
            assertTrue(log.contains("WARN") && log.contains("0.3"), log);
            // The server sees the decoded form of the URL-encoded JSON arrays.
            assertEquals("loaders=[\"fabric\"]&game_versions=[\"26.2\"]", query);
        } finally {
            server.stop(0);
        }
    }

    @Test
    void versionCheckRules() throws Exception {
        for (final String answer : List.of("[{\"version_number\":\"0.2\"}]", "[]")) {
            final HttpServer server = serve(answer);
            // Neither a newest version equal to the running one (0.2) nor an empty list logs
            // anything.
            assertEquals("", startLog(), answer);
            server.stop(0);
        }
        // The last server is gone.
        assertEquals("", startLog());
    }

    @Test
    void frameLaysOutHintsLeftToRight() throws Exception {
        hold(250, 245, null);
        mc.player.ammunition = new ItemStack(new Item("arrow"), 16);
        look(Blocks.REDSTONE_WIRE);
        mc.level.entities.add(new OneFrame.Mob(mc.player, 0));
        final List<Drawn> drawn = OneFrame.frame().drawn;
        // Centre (213, 120): the first hint at (223, 127), its half-size item 4 px up and left.
        assertEquals(List.of(219f, 232f, 248f, 260f), itemsX(drawn));
        // 123 is 127 minus the 4 px item offset.
        assertEquals(123f, drawn.get(0).at().get(0).y);
        // The crosshair comes last because the hints are drawn at the head of the game's crosshair
        // method.
        assertEquals("crosshair", drawn.get(drawn.size() - 1).kind());
    }

    @Test
    void frameRules() throws Exception {
        hold(250, 245, null);
        mc.player.ammunition = new ItemStack(new Item("arrow"), 16);
        look(Blocks.REDSTONE_WIRE);
        HelpfulCrosshairMod.HINTS.all().get(2).setEnabled(false);
        // A disabled hint leaves no gap: the wire hint moves to 232, where arrows were.
        assertEquals(List.of(219f, 232f), itemsX());

        mc.level = null;
        // With no level, or below with no player, no hint draws and nothing throws.
        assertEquals(NOTHING, shown());
        mc.level = new ClientLevel();
        mc.player = null;
        assertEquals(NOTHING, shown());
    }

    @Test
    void incorrectTool() throws Exception {
        hold(0, 0, new Tool(List.of()));
        look(STONE);
        final List<Drawn> drawn = OneFrame.frame().drawn;
        assertEquals(List.of("item 1 pickaxe", "shape colour [255, 0, 0, 255]", "shape colour [255, 0, 0, 255]"),
            shown(drawn).subList(0, 3));
        for (final Drawn bar : drawn.subList(1, 3)) {
            final var edge = bar.at().get(1).sub(bar.at().get(0));
            // The first edge of each red shape runs at 135 degrees, within 1, with y growing
            // downward.
            assertEquals(135, Math.toDegrees(Math.atan2(edge.y, edge.x)), 1);
        }
        // The width is 14: a next hint starts 16 px further right.
        mc.level.entities.add(new OneFrame.Mob(mc.player, 0));
        // 219 + 14 + 2 = 235.
        assertEquals(List.of(219f, 235f), itemsX());
    }

    @Test
    void incorrectToolRules() throws Exception {
        final ItemStack pickaxe = hold(0, 0, new Tool(List.of(STONE)));
        look(STONE);
        // In turn nothing shows for a correct tool, a block with no tool requirement, creative
        // mode, a target that is not a block, and a held item without a Tool component.
        assertEquals(NOTHING, shown());
        hold(0, 0, new Tool(List.of()));
        look(new Block(new Item("dirt"), false));
        assertEquals(NOTHING, shown());
        look(STONE);
        mc.player.creative = true;
        assertEquals(NOTHING, shown());
        mc.player.creative = false;
        mc.player.target = new HitResult();
        assertEquals(NOTHING, shown());
        look(STONE);
        mc.player.mainHand = new ItemStack(new Item("stick"), 1);
        assertEquals(NOTHING, shown());
    }

    @Test
    void toolDurability() throws Exception {
        hold(250, 240, null);
        // 250 - 240 leaves 10 uses, shown as text.
        assertEquals(List.of("item 1 pickaxe", "text 10", "crosshair +"), shown());
    }

    @Test
    void toolDurabilityRules() throws Exception {
        hold(250, 230, null);
        assertEquals("text 20", shown().get(1));
        hold(250, 229, null);
        // 20 left still shows but 21 does not, so the hint needs 20 or fewer; maxDamage 0 makes
        // the item not damageable.
        assertEquals(NOTHING, shown());
        hold(0, 0, null);
        assertEquals(NOTHING, shown());
    }

    @Test
    void arrowCount() throws Exception {
        mc.player.ammunition = new ItemStack(new Item("arrow"), 16);
        assertEquals(List.of("item 16 arrow", "text 16", "crosshair +"), shown());
    }

    @Test
    void arrowCountRules() throws Exception {
        mc.player.ammunition = new ItemStack(new Item("arrow"), 16);
        mc.player.creative = true;
        // In creative the arrow item still shows but its count text is empty; an empty stack hides
        // the hint.
        assertEquals(List.of("item 16 arrow", "text ", "crosshair +"), shown());
        mc.player.ammunition = ItemStack.EMPTY;
        assertEquals(NOTHING, shown());
    }

    @Test
    void redstoneLevel() throws Exception {
        look(Blocks.REDSTONE_WIRE).setValue(RedStoneWireBlock.POWER, 15);
        assertEquals(List.of("item 1 redstone", "text 15", "crosshair +"), shown());
    }

    @Test
    void redstoneLevelRules() throws Exception {
        look(Blocks.REDSTONE_WIRE);
        // Unpowered wire shows 0; a block that is not wire shows nothing.
        assertEquals("text 0", shown().get(1));
        look(new Block(new Item("redstone_block"), false));
        assertEquals(NOTHING, shown());
    }

    @Test
    void leashedMobsCountsOnlyThePlayersInRange() throws Exception {
        mc.level.entities.addAll(List.of(new OneFrame.Mob(mc.player, 2), new OneFrame.Mob(mc.player, 23.5),
            new OneFrame.Mob(mc.player, 24.5), new OneFrame.Mob(new Entity(), 1)));
        // Mobs at x 2 and 23.5 count, 24.5 is out of range, and one held by another entity does
        // not, giving 2.
        assertEquals(List.of("item 1 lead", "text 2", "crosshair +"), shown());
    }

    @Test
    void cropGrowth() throws Exception {
        look(new CropBlock(new Item("wheat_seeds"))).setValue(CropBlock.AGE, 5);
        // Age 5 of 7 is 71.4%, shown as 71%.
        assertEquals(List.of("item 1 wheat_seeds", "text 71%", "crosshair +"), shown());
    }

    @Test
    void cropGrowthRules() throws Exception {
        final Item item = new Item("seeds");
        look(new SweetBerryBushBlock(item)).setValue(SweetBerryBushBlock.AGE, 1);
        assertEquals("text 33%", shown().get(1));
        look(new StemBlock(item)).setValue(StemBlock.AGE, 7);
        assertEquals("text 100%", shown().get(1));
        look(new CocoaBlock(item)).setValue(CocoaBlock.AGE, 1);
        assertEquals("text 50%", shown().get(1));
        look(new NetherWartBlock(item)).setValue(NetherWartBlock.AGE, 2);
        // Berry 1 of 3 is 33%, stem 7 of 7 100%, cocoa 1 of 2 50%, and wart 2 of 3 66.7% shows as
        // 67%, so the percentage rounds rather than truncates.
        assertEquals("text 67%", shown().get(1));
        look(new Block(item, false));
        assertEquals(NOTHING, shown());
    }
}
