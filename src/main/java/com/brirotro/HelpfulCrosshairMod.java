/*
 * Client entry point that holds the shared hint list, config reader and version checker as static
 * singletons. When the client starts it runs the version check, then loads or creates the config.
 */
package com.brirotro;

import com.brirotro.config.ConfigFile;
import com.brirotro.settings.CrosshairHints;
import com.brirotro.versioning.VersionChecker;

import net.fabricmc.api.ClientModInitializer;

public final class HelpfulCrosshairMod implements ClientModInitializer {
    public static final String MOD_ID = "helpful-crosshair";
    public static final String MOD_VERSION = "0.2";
    public static final String MC_VERSION = "26.2-fabric";
    public static final VersionChecker VERSION_CHECKER = new VersionChecker();
    public static final ConfigFile CONFIG_READER = new ConfigFile();
    public static final CrosshairHints HINTS = new CrosshairHints();

    @Override
    public void onInitializeClient() {
        // Config loading must come after the static HINTS list exists, because init reads those
        // hints and changes their flags.
        VERSION_CHECKER.checkVersion();
        CONFIG_READER.init();
    }
}
