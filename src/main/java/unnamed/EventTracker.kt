/*
 * Logs events at info level under the tag EventTracker, with values joined by " | "; a null value
 * appears as "null".
 */
package unnamed

import android.util.Log

/** Hands each event on to the log; no server. */
object EventTracker {

    fun track(vararg values: String?) {
        Log.i("EventTracker", values.joinToString(" | "))
    }

    fun trackClick(vararg values: String?) {
        Log.i("EventTracker", "click | " + values.joinToString(" | "))
    }
}
