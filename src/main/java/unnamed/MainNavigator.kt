/*
 * Opens the launcher activity from the Application context, which needs NEW_TASK; CLEAR_TOP
 * removes activities above it. Without a launch intent it does nothing.
 */
package unnamed

import android.content.Intent
import com.blankj.utilcode.util.Utils

class MainNavigator private constructor() {

    fun openMain() {
        val app = Utils.getApp()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: return
        app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    companion object {
        val instance = MainNavigator()
    }
}
