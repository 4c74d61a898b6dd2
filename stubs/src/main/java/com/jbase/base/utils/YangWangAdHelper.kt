// Stand-in for the ad SDK's helper (the SDK can't be had here): it fills no ad and says so
// to the callback on the main thread (a load ends with nothing loaded).
package com.jbase.base.utils

import android.os.Handler
import android.os.Looper
import unnamed.AdCallback
import unnamed.LoadCallback

class YangWangAdHelper {

    companion object {
        fun showAd(position: String, callback: AdCallback) {
            Handler(Looper.getMainLooper()).post { callback.onAdError() }
        }

        fun loadAd(position: String, callback: LoadCallback) {
            Handler(Looper.getMainLooper()).post { callback.onLoadEnd() }
        }
    }
}
