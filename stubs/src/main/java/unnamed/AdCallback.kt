// Stand-in for the ad SDK's callback (the SDK can't be had here).
package unnamed

abstract class AdCallback {
    open fun onAdShown() {}
    open fun onAdClosed() {}
    open fun onAdError() {}
}
