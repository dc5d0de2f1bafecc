// Stand-in for the host app's source API: the values that a source hands to the app.
package eu.kanade.tachiyomi.source.model

/** The filters that a source offers for search, with the states that the user set. */
class FilterList(list: List<Filter<*>>) : List<Filter<*>> by list {
    constructor(vararg filters: Filter<*>) : this(filters.toList())
}

/** A title; a source fills what it knows, and [url] identifies the title to the source. */
interface SManga {
    var url: String
    var title: String
    var thumbnail_url: String?
    var author: String?
    var genre: String?
    var description: String?

    companion object {
        fun create(): SManga = object : SManga {
            override var url = ""
            override var title = ""
            override var thumbnail_url: String? = null
            override var author: String? = null
            override var genre: String? = null
            override var description: String? = null
        }
    }
}

/** A chapter (here, a volume); [url] identifies it to the source. */
interface SChapter {
    var url: String
    var name: String

    companion object {
        fun create(): SChapter = object : SChapter {
            override var url = ""
            override var name = ""
        }
    }
}

/** One page of a chapter; [imageUrl] is the address of its image. */
class Page(val index: Int, val url: String = "", val imageUrl: String? = null)

/** One page of a title list, and whether another follows it. */
class MangasPage(val mangas: List<SManga>, val hasNextPage: Boolean)
