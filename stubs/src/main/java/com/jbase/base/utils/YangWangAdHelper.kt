// Stand-in for the ad SDK's helper (the SDK can't be had here): it fills no ad and says so
// to the callback on the main thread (a load ends with nothing loaded).
package com.jbase.base.utils

import unnamed.AdCallback
import unnamed.LoadCallback
import unnamed.MainExecutor

class YangWangAdHelper {

    companion object {
        fun showAd(position: String, callback: AdCallback) {
            MainExecutor.post { callback.onAdError() }
        }

        fun loadAd(position: String, callback: LoadCallback) {
            MainExecutor.post { callback.onLoadEnd() }
        }
    }
}
