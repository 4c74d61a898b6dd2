// Stand-in for the ad SDK's ad handler (the SDK can't be had here): it fills no ad, and tells the
// listener so on the main thread. It keeps the position it serves and the chain nodes that have
// finished; its log goes to the debug log.
package com.cyridor.yun.major.adcore.core

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.cyridor.yun.common.base.common.ad.XYAdRequest
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean
import unnamed.AdContainer
import unnamed.AdListener
import unnamed.DebugLog
import unnamed.MainExecutor

class XYAdHandler(
    context: Context,
    private val request: XYAdRequest,
    container: AdContainer,
    private val listener: AdListener
) {

    val adType: String = ""
    val vAdType: String = ""
    val adPosId: String = request.position
    val positionId: String get() = request.position

    val finishedSlots = LinkedHashSet<Int>()

    fun load() {
        MainExecutor.post { listener.onAdFailed("no ad for " + request.position) }
    }

    fun show(activity: Activity) {}

    fun addLog(message: String) {
        DebugLog.log(positionId, message)
    }

    fun getStatus(): String = if (finishedSlots.isEmpty()) "loading" else "finished " + finishedSlots

    fun notifyFinished(index: Int) {
        finishedSlots.add(index)
    }

    fun notifySlot(index: Int) {
        finishedSlots.add(index)
    }

    fun isAvailable(): Boolean = true

    companion object {
        /** The key loaders of a position are kept under: its virtual position when it has one. */
        @JvmStatic
        fun getPositionKey(config: PositionConfigBean): String =
            if (!TextUtils.isEmpty(config.vAdPosId)) config.vAdPosId else config.adPosId
    }
}
