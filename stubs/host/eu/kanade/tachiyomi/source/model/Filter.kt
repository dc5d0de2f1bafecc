// Stand-in for the host app's source API: the filter types that a source offers for search.
package eu.kanade.tachiyomi.source.model

/** A search filter with a name shown to the user and the state that the user sets. */
abstract class Filter<T>(val name: String, var state: T) {
    /** A choice of one of [values]; the state is the index of the chosen value. */
    abstract class Select<V>(name: String, val values: Array<V>, state: Int = 0) : Filter<Int>(name, state)
}
