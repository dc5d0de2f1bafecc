// Stand-in for the host app's source API: the base class of a source that works over HTTP.
package eu.kanade.tachiyomi.source.online

import eu.kanade.tachiyomi.source.model.FilterList
import eu.kanade.tachiyomi.source.model.MangasPage
import eu.kanade.tachiyomi.source.model.Page
import eu.kanade.tachiyomi.source.model.SChapter
import eu.kanade.tachiyomi.source.model.SManga
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/** The host's one plain client, handed on to every source. */
private val hostClient = OkHttpClient()

/**
 * A source builds a request for each call and parses its response; the host runs the request
 * on [client] and fails with an IOException when the response is not successful.
 */
abstract class HttpSource {
    abstract val name: String
    abstract val baseUrl: String
    open val client: OkHttpClient get() = hostClient

    protected abstract fun popularMangaRequest(page: Int): Request

    @Throws(IOException::class)
    protected abstract fun popularMangaParse(response: Response): MangasPage

    protected abstract fun searchMangaRequest(page: Int, query: String, filters: FilterList): Request

    @Throws(IOException::class)
    protected abstract fun searchMangaParse(response: Response): MangasPage

    protected abstract fun mangaDetailsRequest(manga: SManga): Request

    @Throws(IOException::class)
    protected abstract fun mangaDetailsParse(response: Response): SManga

    protected abstract fun chapterListRequest(manga: SManga): Request

    @Throws(IOException::class)
    protected abstract fun chapterListParse(response: Response): List<SChapter>

    protected abstract fun pageListRequest(chapter: SChapter): Request

    @Throws(IOException::class)
    protected abstract fun pageListParse(response: Response): List<Page>

    open fun getFilterList(): FilterList = FilterList()

    fun getPopularManga(page: Int): MangasPage = fetch(popularMangaRequest(page), ::popularMangaParse)

    fun getSearchManga(page: Int, query: String, filters: FilterList): MangasPage =
        fetch(searchMangaRequest(page, query, filters), ::searchMangaParse)

    fun getMangaDetails(manga: SManga): SManga = fetch(mangaDetailsRequest(manga), ::mangaDetailsParse)

    fun getChapterList(manga: SManga): List<SChapter> = fetch(chapterListRequest(manga), ::chapterListParse)

    fun getPageList(chapter: SChapter): List<Page> = fetch(pageListRequest(chapter), ::pageListParse)

    private fun <T> fetch(request: Request, parse: (Response) -> T): T = client.newCall(request).execute().use { response ->
        if (!response.isSuccessful) throw IOException("HTTP error ${response.code}")
        parse(response)
    }
}
