// Stand-in for the ad SDK's ad handler (the SDK can't be had here): it fills no ad, and tells the
// listener so on the main thread.
package com.cyridor.yun.major.adcore.core

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.cyridor.yun.common.base.common.ad.XYAdRequest
import unnamed.AdContainer
import unnamed.AdListener

class XYAdHandler(
    context: Context,
    private val request: XYAdRequest,
    private val container: AdContainer,
    private val listener: AdListener
) {

    fun load() {
        Handler(Looper.getMainLooper()).post { listener.onAdFailed("no ad for " + request.position) }
    }

    fun show(activity: Activity) {}
}
