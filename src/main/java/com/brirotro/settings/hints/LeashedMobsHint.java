/*
 * Counts the entities leashed to the player inside a cube around them and shows the count beside a
 * lead icon. Nothing is drawn when the count is zero.
 */
package com.brirotro.settings.hints;

import com.brirotro.rendering.RenderHelper;
import com.brirotro.settings.types.CrosshairHint;
import com.brirotro.settings.types.RenderResult;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Leashable;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;

public final class LeashedMobsHint extends CrosshairHint {
    @Override
    public String identifier() {
        return "leashed_mobs";
    }

    @Override
    public RenderResult render(final GuiGraphicsExtractor graphics, final int x, final int y) {
        final List<Leashable> leashed = getLeashedMobs();
        if (leashed.isEmpty())
            return RenderResult.didNotRender();

        RenderHelper.drawItem(graphics, Items.LEAD.getDefaultInstance(), x, y);
        RenderHelper.drawSmallText(graphics, "" + leashed.size(), x + 3, y + 3);

        // Fixed width of 10, even for counts with several digits.
        return RenderResult.didRender(10);
    }

    private static List<Leashable> getLeashedMobs() {
        final BlockPos pos = mc.player.blockPosition();
        final int x = pos.getX();
        final int y = pos.getY();
        final int z = pos.getZ();

        // Half the side of the search cube, giving 48 blocks per side centred on the corner of the
        // player's block.
        final double areaSize = 24d;
        final AABB box = new AABB(
            x - areaSize, y - areaSize, z - areaSize,
            x + areaSize, y + areaSize, z + areaSize
        );

        final Stream<Entity> entities = mc.level.getEntitiesOfClass(Entity.class, box, LeashedMobsHint::isValidEntity).stream();

        // The cast cannot fail, because isValidEntity accepts only Leashable entities.
        return entities.map(Leashable.class::cast).toList();
    }

    private static boolean isValidEntity(final Entity entity) {
        // The holder is compared by identity with the local player, so leads held by other players
        // or tied to fences are not counted.
        return entity instanceof Leashable leashable && leashable.getLeashHolder() == mc.player;
    }
}
