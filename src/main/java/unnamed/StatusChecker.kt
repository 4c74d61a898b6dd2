/*
 * Asks the package manager for the consumer infrared feature on every read.
 */
package unnamed

import android.content.pm.PackageManager
import com.blankj.utilcode.util.Utils

/** Whether this phone can send infrared; without it a search finds nothing. */
object StatusChecker {

    val isOk: Boolean
        get() = Utils.getApp().packageManager.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR)
}
