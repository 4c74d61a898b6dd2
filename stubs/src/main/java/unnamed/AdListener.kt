// Stand-in for the ad SDK's ad listener (the SDK can't be had here).
package unnamed

import com.qq.ads.comm.util.AdError

open class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailed(msg: String?) {}
    open fun onAdClosed() {}
    open fun onError(error: AdError) {}
}
