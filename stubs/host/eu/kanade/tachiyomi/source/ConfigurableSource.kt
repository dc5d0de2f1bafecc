// Stand-in for the host app's source API: a source with a settings screen.
package eu.kanade.tachiyomi.source

import android.content.SharedPreferences
import androidx.preference.PreferenceScreen
import java.util.Collections
import java.util.WeakHashMap

/** The host's settings stores, one per source, kept in memory for the life of the process. */
private val stores: MutableMap<ConfigurableSource, SharedPreferences> = Collections.synchronizedMap(WeakHashMap())

interface ConfigurableSource {
    /** Adds the source's settings to [screen]; what the user types there lands in [getSourcePreferences]. */
    fun setupPreferenceScreen(screen: PreferenceScreen)

    fun getSourcePreferences(): SharedPreferences = stores.getOrPut(this) { SharedPreferences() }
}
