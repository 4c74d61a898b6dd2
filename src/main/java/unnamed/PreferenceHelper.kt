/*
 * Wraps a named private preferences file and falls back to the Application when no context is
 * given. Putting null removes the key.
 */
package unnamed

import android.content.Context
import com.blankj.utilcode.util.Utils

class PreferenceHelper(context: Context?, name: String) {

    private val prefs = (context ?: Utils.getApp()).getSharedPreferences(name, Context.MODE_PRIVATE)

    fun getString(key: String): String? = prefs.getString(key, null)

    fun putString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }
}
