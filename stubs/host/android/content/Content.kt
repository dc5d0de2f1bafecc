// Stand-in for the host app's platform: the context and the settings store that sources use.
package android.content

import java.util.concurrent.ConcurrentHashMap

/** What a preference is created in; the stand-in carries nothing. */
class Context

/** A source's settings, by key, held in memory. */
class SharedPreferences {
    private val values = ConcurrentHashMap<String, String>()

    fun getString(key: String, defValue: String?): String? = values[key] ?: defValue

    internal fun putString(key: String, value: String?) {
        if (value == null) values.remove(key) else values[key] = value
    }
}
