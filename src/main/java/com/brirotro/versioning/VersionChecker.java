/*
 * Builds a Modrinth version-list query for this mod, filtered by loader and game version, fetches
 * it with five-second connect and request timeouts, and logs a warning when the first listed
 * version differs from MOD_VERSION. Failures while fetching or parsing are swallowed without any
 * log.
 */
package com.brirotro.versioning;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.brirotro.HelpfulCrosshairMod;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Asks Modrinth for the newest release of this mod for this game version and loader.
 */
public final class VersionChecker {
    private static final Logger LOGGER = LoggerFactory.getLogger(HelpfulCrosshairMod.MOD_ID);

    private record VersionDto(@SerializedName("version_number") String versionNumber) {}

    public void checkVersion() {
        // MC_VERSION is the game version and the loader around its last '-'.
        final int split = HelpfulCrosshairMod.MC_VERSION.lastIndexOf('-');
        // MC_VERSION must contain a '-', as in "26.2-fabric", which gives loader "fabric" and game
        // version "26.2"; with no '-' split is -1 and the next line throws outside the try.
        final String loader = HelpfulCrosshairMod.MC_VERSION.substring(split + 1);
        final String gameVersion = HelpfulCrosshairMod.MC_VERSION.substring(0, split);
        // The property replaces the base URL; the tests point it at a local server.
        final String api = System.getProperty("helpful-crosshair.versionApi", "https://api.modrinth.com");
        final String url = api + "/v2/project/" + HelpfulCrosshairMod.MOD_ID + "/version"
            + "?loaders=" + encode("[\"" + loader + "\"]")
            + "&game_versions=" + encode("[\"" + gameVersion + "\"]");

        // No connection or a bad answer is ignored.
        try {
            final HttpClient client = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(5)).build();
            final HttpRequest request = HttpRequest.newBuilder(URI.create(url)).timeout(Duration.ofSeconds(5)).build();
            // The body is parsed whatever the status; an empty body makes Gson return null, and
            // the NullPointerException that follows on versions.length is caught too.
            final String data = client.send(request, HttpResponse.BodyHandlers.ofString()).body();
            // Versions come newest first.
            final VersionDto[] versions = new Gson().fromJson(data, VersionDto[].class);

            // Only equality is tested, so a newest listed version older than MOD_VERSION also
            // warns; an empty array warns nothing.
            if (versions.length > 0 && !HelpfulCrosshairMod.MOD_VERSION.equals(versions[0].versionNumber()))
                LOGGER.warn("The newest version of {} is {}, this is {}",
                    HelpfulCrosshairMod.MOD_ID, versions[0].versionNumber(), HelpfulCrosshairMod.MOD_VERSION);
        } catch (Exception ignored) {}
    }

    private static String encode(final String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
