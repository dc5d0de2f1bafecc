/*
 * Runs the source's public calls end to end against a GraphQlServer on a free local port, with
 * unlimited token uses, and checks what the source writes into the host's model objects. All tests
 * share one server and one Program, made by the launcher's createSource with empty credentials, so
 * no test here reads a volume's pages.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eu.kanade.tachiyomi.source.model.FilterList;
import eu.kanade.tachiyomi.source.model.MangasPage;
import eu.kanade.tachiyomi.source.model.SChapter;
import eu.kanade.tachiyomi.source.model.SManga;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import launcher.LauncherKt;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import server.GraphQlServer;

/** Each job through Program as the launcher joins it, against the stand-in server. */
class ProgramTest {
    private static GraphQlServer server;
    private static Program source;

    @BeforeAll
    static void start() {
        // Port 0 lets the system pick a free port. Integer.MAX_VALUE uses per token means no
        // viewer request is ever refused as expired.
        server = new GraphQlServer(Path.of("stubs/server/catalogue.json"), 0, Integer.MAX_VALUE).start();
        // createSource skips empty settings, so this source gets only its API address.
        source = LauncherKt.createSource(server.getAddress(), "", "");
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    /**
     * A title reference carrying only the slug, which the source takes as its url.
     */
    static SManga manga(String url) {
        SManga manga = SManga.Companion.create();
        manga.setUrl(url);
        return manga;
    }

    private static List<String> urls(MangasPage page) {
        return page.getMangas().stream().map(SManga::getUrl).collect(Collectors.toList());
    }

    @Test
    void popularListsTitlesByPopularityPageByPage() {
        // Ten titles come on page 1 and the two left over on page 2, so hasNextPage is true for
        // the first page and false for the last.
        MangasPage first = source.getPopularManga(1);
        assertEquals(10, first.getMangas().size());
        assertTrue(first.getHasNextPage());
        SManga top = first.getMangas().get(0);
        assertEquals("starlight-courier", top.getUrl());
        assertEquals("Starlight Courier", top.getTitle());
        // A cover key becomes a URL under the server address and /covers/.
        assertEquals(server.getAddress() + "/covers/starlight-courier.jpg", top.getThumbnail_url());
        // Without a key the cover's origin_key is used, and without a cover there is no thumbnail.
        assertNull(first.getMangas().get(1).getThumbnail_url());
        // An origin_key goes under /covers/original/ instead.
        assertEquals(server.getAddress() + "/covers/original/garden-of-quiet-letters.png", first.getMangas().get(2).getThumbnail_url());

        MangasPage last = source.getPopularManga(2);
        assertEquals(List.of("ramen-rivals", "clockwork-garden"), urls(last));
        assertFalse(last.getHasNextPage());
    }

    @Test
    void searchMatchesTheTextAgainstAuthorNamesToo() {
        assertEquals(List.of("garden-of-quiet-letters", "ramen-rivals"), urls(source.getSearchManga(1, "mori", source.getFilterList())));
    }

    @Test
    void aChosenTagIsBrowsedAndTheTextLeftOut() {
        FilterList filters = source.getFilterList();
        LauncherKt.chooseTag(filters, "romance");
        // The text "ramen" is ignored once a tag is chosen, so ramen-rivals is absent and only the
        // four romance titles come back.
        assertEquals(List.of("garden-of-quiet-letters", "paper-moon-bakery", "winter-violin", "cherry-blossom-relay"),
                urls(source.getSearchManga(1, "ramen", filters)));
    }

    @Test
    void detailsJoinNamesAndAddThePublisher() {
        SManga details = source.getMangaDetails(manga("starlight-courier"));
        assertEquals("Starlight Courier", details.getTitle());
        // Author names, like genre names, are joined with a comma and a space, and the publisher
        // follows the description on a new line.
        assertEquals("Mina Hoshino, Ren Takeda", details.getAuthor());
        assertEquals("Science fiction, Adventure, Action, Comedy", details.getGenre());
        assertEquals("A courier carries letters between the stars.\nNorthwind Press", details.getDescription());
        assertEquals(server.getAddress() + "/covers/starlight-courier.jpg", details.getThumbnail_url());
    }

    @Test
    void volumesAreListedWithPaidOnesLocked() {
        List<SChapter> chapters = source.getChapterList(manga("starlight-courier"));
        assertEquals(List.of("starlight-courier-1", "starlight-courier-2"), chapters.stream().map(SChapter::getUrl).collect(Collectors.toList()));
        // Only the volume that costs coins gets the lock prefix; its url stays the bare volume
        // slug.
        assertEquals(List.of("Volume 1", "🔒 Volume 2"), chapters.stream().map(SChapter::getName).collect(Collectors.toList()));
    }

    @Test
    void anErrorsAnswerFailsWithTheServersMessage() {
        // The server answers an unknown slug with status 200 and an errors array. The failure
        // therefore comes from the source reading that array, not from the host's HTTP status
        // check.
        IOException failure = assertThrows(IOException.class, () -> source.getMangaDetails(manga("no-such-title")));
        assertEquals("Unknown title: no-such-title", failure.getMessage());
    }
}
