// Stand-in for the ad SDK's ad listener (the SDK can't be had here).
package unnamed

open class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailed(msg: String?) {}
    open fun onAdClosed() {}
}
