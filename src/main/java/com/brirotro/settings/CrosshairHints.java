/*
 * Fixed registry of every hint, shared by the renderer and the config file.
 */
package com.brirotro.settings;

import com.brirotro.settings.hints.ArrowCountHint;
import com.brirotro.settings.hints.CropGrowthHint;
import com.brirotro.settings.hints.IncorrectToolHint;
import com.brirotro.settings.hints.LeashedMobsHint;
import com.brirotro.settings.hints.RedstoneLevelHint;
import com.brirotro.settings.hints.ToolDurabilityHint;
import com.brirotro.settings.types.CrosshairHint;

import java.util.Arrays;
import java.util.List;

public final class CrosshairHints {
    /**
     * List order is both the left-to-right drawing order and the order written to a new config
     * file. Arrays.asList gives a fixed-size list, so hints cannot be added or removed at runtime.
     */
    private final List<CrosshairHint> hints = Arrays.asList(
        new IncorrectToolHint(),
        new ToolDurabilityHint(),
        new ArrowCountHint(),
        new RedstoneLevelHint(),
        new LeashedMobsHint(),
        new CropGrowthHint()
    );

    public List<CrosshairHint> all() {
        return hints;
    }
}
