// Stand-in for the ad SDK's load callback (the SDK can't be had here).
package unnamed

abstract class LoadCallback {
    open fun onLoadStart() {}
    open fun onLoadEnd() {}
    open fun onRelease() {}
}
