// Stand-in for the host app: plays its part from the command line. It creates the source, types
// the settings into the source's settings screen as a user would, runs a job through the host's
// calls and prints what the source filled.
package launcher

import android.content.Context
import androidx.preference.PreferenceScreen
import eu.kanade.tachiyomi.source.model.FilterList
import eu.kanade.tachiyomi.source.model.MangasPage
import eu.kanade.tachiyomi.source.model.SChapter
import eu.kanade.tachiyomi.source.model.SManga
import kotlin.system.exitProcess
import unnamed.PairSelectFilter
import unnamed.Program

private const val USAGE = """Usage: API-ADDRESS MAIL-ADDRESS PASSWORD JOB ARGUMENTS...  ("" for a setting left empty)
Jobs: popular PAGE | search PAGE QUERY [TAG-SLUG] | details TITLE-SLUG | chapters TITLE-SLUG | pages VOLUME-SLUG..."""

/** Creates the source and types each non-empty setting into the field of that title. */
fun createSource(apiAddress: String, mailAddress: String, password: String): Program {
    val source = Program()
    val screen = PreferenceScreen(Context(), source.getSourcePreferences())
    source.setupPreferenceScreen(screen)
    val typed = mapOf("API address" to apiAddress, "Mail address" to mailAddress, "Password" to password)
    for (index in 0 until screen.preferenceCount) {
        val preference = screen.getPreference(index)
        typed[preference.title.toString()]?.takeIf { it.isNotEmpty() }?.let { preference.text = it }
    }
    return source
}

/** Chooses, in the source's tag filter, the tag whose slug is [slug], as the user picks its name. */
fun chooseTag(filters: FilterList, slug: String) {
    val filter = filters.filterIsInstance<PairSelectFilter>().single()
    filter.state = filter.values.indices.firstOrNull { filter.state = it; filter.selectedValue == slug }
        ?: throw IllegalArgumentException("No tag with the slug $slug")
}

private fun manga(url: String) = SManga.create().also { it.url = url }

private fun printFields(vararg fields: Pair<String, Any?>) {
    fields.filter { (_, value) -> value != null && value != "" }.forEach { (name, value) -> println("$name: $value") }
    println()
}

private fun printManga(manga: SManga) = printFields(
    "url" to manga.url, "title" to manga.title, "thumbnail_url" to manga.thumbnail_url,
    "author" to manga.author, "genre" to manga.genre, "description" to manga.description,
)

private fun printPage(page: MangasPage) {
    page.mangas.forEach(::printManga)
    println("hasNextPage: ${page.hasNextPage}")
}

fun main(args: Array<String>) {
    if (args.size < 5) {
        System.err.println(USAGE)
        exitProcess(2)
    }
    val source = createSource(args[0], args[1], args[2])
    val arguments = args.drop(4)
    try {
        when (args[3]) {
            "popular" -> printPage(source.getPopularManga(arguments[0].toInt()))
            "search" -> {
                val filters = source.getFilterList()
                arguments.getOrNull(2)?.let { chooseTag(filters, it) }
                printPage(source.getSearchManga(arguments[0].toInt(), arguments.getOrElse(1) { "" }, filters))
            }
            "details" -> printManga(source.getMangaDetails(manga(arguments[0])))
            "chapters" -> source.getChapterList(manga(arguments[0])).forEach { printFields("url" to it.url, "name" to it.name) }
            // One session reads the volumes in turn, as a reader would.
            "pages" -> arguments.forEach { slug ->
                println("volume: $slug")
                source.getPageList(SChapter.create().also { it.url = slug }).forEach { printFields("index" to it.index, "url" to it.url, "imageUrl" to it.imageUrl) }
            }
            else -> {
                System.err.println(USAGE)
                exitProcess(2)
            }
        }
    } catch (e: Exception) {
        System.err.println("${source.name}: ${e.message}")
        exitProcess(1)
    }
}
