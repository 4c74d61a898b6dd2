// Stand-in for the ad SDK's scene manager (the SDK can't be had here): a request fills no ad.
package unnamed

import android.content.Context
import android.util.Log

open class AdSceneManager(val context: Context) {

    open fun requestAd(
        force: Boolean, scene: Any?, refresh: Boolean, position: Any?,
        preload: Boolean, silent: Boolean, extra: Any?, callback: Any?
    ) {
        Log.i("AdSceneManager", "ad request: none filled")
    }
}
