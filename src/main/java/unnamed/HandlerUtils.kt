/*
 * Schedules work on the main looper. runOnMainThread runs the task inline when the caller is
 * already on the main thread and posts it otherwise.
 */
package unnamed

import android.os.Handler
import android.os.Looper

object HandlerUtils {

    private val handler = Handler(Looper.getMainLooper())

    fun postDelayed(task: Runnable, delayMillis: Long) {
        handler.postDelayed(task, delayMillis)
    }

    fun removeCallbacks(task: Runnable) {
        handler.removeCallbacks(task)
    }

    fun runOnMainThread(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else handler.post(task)
    }
}
