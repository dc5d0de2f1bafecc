/*
 * Reads page lists through the source against a server whose access tokens each answer one viewer
 * request, so any read after the first on a token makes the source renew it. The tests sign in
 * through the launcher's createSource. They check either the image URLs or the IOException message
 * that the source passes on for a refused refresh, for empty credentials and for an unbought
 * volume.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import android.content.Context;
import androidx.preference.PreferenceScreen;
import eu.kanade.tachiyomi.source.model.Page;
import eu.kanade.tachiyomi.source.model.SChapter;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import launcher.LauncherKt;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import server.GraphQlServer;

/** The page list and the sign-in rules, against a server whose tokens answer one viewer request each. */
class SignInTest {
    private static GraphQlServer server;

    @BeforeAll
    static void start() {
        // With one use per token, a second getVolumeViewer on the same access token gets a 401
        // from the server.
        server = new GraphQlServer(Path.of("stubs/server/catalogue.json"), 0, 1).start();
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    /**
     * Each call makes a new Program, so no test shares a session with another.
     */
    private static Program signedOut() {
        return LauncherKt.createSource(server.getAddress(), "reader@example.com", "open-sesame");
    }

    private static List<String> imageUrls(Program source, String volumeSlug) {
        SChapter chapter = SChapter.Companion.create();
        chapter.setUrl(volumeSlug);
        return source.getPageList(chapter).stream().map(Page::getImageUrl).collect(Collectors.toList());
    }

    @Test
    void thePageListSignsInOnTheFirstRefusal() {
        String pages = server.getAddress() + "/pages/starlight-courier-1/";
        // The server builds each URL from its address, /pages/, the volume slug and the file name
        // taken from the catalogue.
        assertEquals(List.of(pages + "001.jpg", pages + "002.jpg", pages + "003.jpg"), imageUrls(signedOut(), "starlight-courier-1"));
    }

    @Test
    void aTokenRefusedAfterItsUsesIsRefreshedAndTheRequestRetried() {
        Program source = signedOut();
        // This read uses up the single use of the access token obtained at sign-in.
        imageUrls(source, "starlight-courier-1");
        // With a wrong password in the settings, only the refresh token can get new tokens.
        PreferenceScreen screen = new PreferenceScreen(new Context(), source.getSourcePreferences());
        source.setupPreferenceScreen(screen);
        screen.getPreference(2).setText("wrong");
        // Two pages come back only if the refused token was renewed through the refresh token,
        // since signing in again would fail on the wrong password.
        assertEquals(2, imageUrls(source, "garden-of-quiet-letters-1").size());
    }

    @Test
    void aRefusedRefreshTokenIsDroppedSoTheNextReadSignsInAgain() {
        // A separate server with unlimited uses, so it can be stopped and restarted on the same
        // port without touching the shared one.
        GraphQlServer site = new GraphQlServer(Path.of("stubs/server/catalogue.json"), 0, Integer.MAX_VALUE).start();
        Program source = LauncherKt.createSource(site.getAddress(), "reader@example.com", "open-sesame");
        imageUrls(source, "starlight-courier-1");
        site.stop();
        // Restarted, the site knows none of the tokens that the source holds.
        GraphQlServer restarted = new GraphQlServer(Path.of("stubs/server/catalogue.json"), site.getPort(), Integer.MAX_VALUE).start();
        try {
            // The old access token gets a 401 and the refresh with the old refresh token is
            // rejected; the server's message reaches the caller unchanged.
            IOException failure = assertThrows(IOException.class, () -> imageUrls(source, "starlight-courier-1"));
            assertEquals("Unknown refresh token", failure.getMessage());
            // The next read gets three pages, which shows the rejected refresh token was dropped
            // and the source signed in again with its stored credentials.
            assertEquals(3, imageUrls(source, "starlight-courier-1").size());
        } finally {
            restarted.stop();
        }
    }

    @Test
    void blankCredentialsFailWithTheSettingsMessage() {
        // Only the mail address is set, since createSource skips the empty password.
        Program source = LauncherKt.createSource(server.getAddress(), "reader@example.com", "");
        IOException failure = assertThrows(IOException.class, () -> imageUrls(source, "starlight-courier-1"));
        assertEquals("Sign in: set your mail address and password in the settings of Program", failure.getMessage());
    }

    @Test
    void aPaidVolumeFailsWithTheServersUnpaidMessage() {
        // The signed-in read reaches the server's coin check, which refuses any volume that costs
        // more than 0 coins, and the source passes that message on.
        IOException failure = assertThrows(IOException.class, () -> imageUrls(signedOut(), "starlight-courier-2"));
        assertEquals("This volume costs 120 coins and has not been bought", failure.getMessage());
    }
}
