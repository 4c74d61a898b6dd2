package cyvofen.ext.network.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.text.TextUtils

import com.blankj.utilcode.util.NetworkUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import unnamed.AdSceneManager
import unnamed.PreferenceHelper

class NetworkChangeReceiver : BroadcastReceiver() {

    private var lastCheckTime: Long = 0L
    private var minIntervalMillis: Int = 0
    private val connectivityManager: ConnectivityManager
        get() = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    lateinit var adManager: Lazy<AdSceneManager>
    lateinit var appContext: Context

    override fun onReceive(context: Context?, intent: Intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        if (intent.action != null && intent.action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {

            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
                val currentTimeMillis = System.currentTimeMillis()
                //检测时间间隔小于配置频率，则丢弃本次事件
                if (currentTimeMillis - lastCheckTime < minIntervalMillis) {
                    return
                }
                NetworkUtils.getIPAddressAsync(true) {
                    handleIpAddressChange(context, this, it)
                }
                lastCheckTime = currentTimeMillis
            }
        }
    }

    companion object {
        private fun handleIpAddressChange(
            context: Context?,
            receiver: NetworkChangeReceiver,
            ipAddress: String?
        ) {
            val preferenceHelper = PreferenceHelper(context, "CyvoFenExt_SP")
            val ipAddressStored = preferenceHelper.getString("ext_ip_address")

            // No stored IP yet, or a new non-empty IP differs from it: store it and report the change
            if (TextUtils.isEmpty(ipAddressStored)
                || !TextUtils.isEmpty(ipAddress) && ipAddressStored != ipAddress
            ) {
                preferenceHelper.putString("ext_ip_address", ipAddress)
                receiver.adManager.value.requestAd(false, null, true, null, false, false, null, null)
            }
        }
    }
}
