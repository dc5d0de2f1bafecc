// Stand-in for the host app's platform: the settings screen on which a source puts its settings.
package androidx.preference

import android.content.Context
import android.content.SharedPreferences

/** The settings screen of one source, storing into that source's [SharedPreferences]. */
class PreferenceScreen(val context: Context, private val store: SharedPreferences) {
    private val preferences = mutableListOf<EditTextPreference>()

    val preferenceCount: Int get() = preferences.size

    fun getPreference(index: Int): EditTextPreference = preferences[index]

    fun addPreference(preference: EditTextPreference): Boolean {
        preference.store = store
        return preferences.add(preference)
    }
}

/** A setting that the user types; setting [text] stores it under [key], as the real screen does. */
class EditTextPreference(val context: Context) {
    var key: String = ""
    var title: CharSequence? = null
    internal var store: SharedPreferences? = null
    var text: String? = null
        set(value) {
            field = value
            store?.putString(key, value)
        }
}
