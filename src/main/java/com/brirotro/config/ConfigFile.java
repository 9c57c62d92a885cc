/*
 * Loads or creates the JSON config file in the working directory. On start, init either copies the
 * saved enabled flags onto the shared hint objects or, when no file exists, writes out every
 * current hint with its default flag.
 */
package com.brirotro.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.brirotro.HelpfulCrosshairMod;
import com.brirotro.settings.types.CrosshairHint;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

public final class ConfigFile {
    private static final Logger LOGGER = LoggerFactory.getLogger(HelpfulCrosshairMod.MOD_ID);

    public void init() {
        final File file = new File("helpful_crosshair.config.json");

        if (file.exists())
            read(file);
        else
            write(file, new ConfigDto(
                HelpfulCrosshairMod.HINTS
                    .all()
                    .stream()
                    .map(x -> new ConfigDto.Hint(x.identifier(), x.isEnabled()))
                    .toList()
            ));
    }

    /**
     * Hints missing from the file keep their defaults, and entries with unknown identifiers are
     * ignored. If an identifier appears twice, findFirst makes the first entry win.
     */
    private void read(final File file) {
        try {
            final var data = Files.readString(file.toPath());
            final var config = new Gson().fromJson(data, ConfigDto.class);

            for (final CrosshairHint hint : HelpfulCrosshairMod.HINTS.all())
                config.hints()
                    .stream()
                    .filter(x -> x.identifier().equals(hint.identifier()))
                    .findFirst()
                    .ifPresent(x -> hint.setEnabled(x.enabled()));
        } catch (Exception e) {
            // Malformed JSON or a missing hints array ends up here, and flags already applied
            // before the failure stay as set.
            LOGGER.warn("Could not read {}, the hints keep their defaults: {}", file, e.toString());
        }
    }

    private void write(final File file, final ConfigDto config) {
        // Any exception while writing is discarded without being logged.
        try (final FileWriter writer = new FileWriter(file)) {
            final Gson gson = new GsonBuilder().setPrettyPrinting().create();
            final String data = gson.toJson(config);

            writer.write(data);
        } catch (Exception ignored) {}
    }
}
