/*
 * Reads and writes flags and strings in the app's private "control" preferences. Writes use apply,
 * so they are saved in the background, but a read right after a write already sees the new value.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

object PrefStore {

    private val prefs: SharedPreferences
        get() = Utils.getApp().getSharedPreferences("control", Context.MODE_PRIVATE)

    fun put(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun get(key: String, default: String): String = prefs.getString(key, default) ?: default

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)
}
