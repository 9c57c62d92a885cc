// Stand-in for the game's DataComponents.
package net.minecraft.core.component;

import net.minecraft.world.item.component.Tool;

public class DataComponents {
    public static final DataComponentType<Tool> TOOL = new DataComponentType<>();
}
