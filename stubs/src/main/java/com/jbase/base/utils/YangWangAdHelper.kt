// Stand-in for the ad SDK's helper (the SDK can't be had here): it fills no ad and says so
// to the callback on the main thread.
package com.jbase.base.utils

import android.os.Handler
import android.os.Looper
import unnamed.AdCallback

class YangWangAdHelper {

    companion object {
        fun showAd(position: String, callback: AdCallback) {
            Handler(Looper.getMainLooper()).post { callback.onAdError() }
        }
    }
}
