/*
 * Sets or clears only the light-status-bar bit in the decor view's flags, so any other system UI
 * flags set elsewhere survive the call.
 */
package unnamed

import android.app.Activity
import android.os.Build
import android.view.View

object StatusBarHelper {

    /** Dark status bar icons on a light page when [light], light icons otherwise (API 23+). */
    fun setStatusBarLightMode(activity: Activity, light: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decor = activity.window.decorView
        decor.systemUiVisibility = if (light) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
