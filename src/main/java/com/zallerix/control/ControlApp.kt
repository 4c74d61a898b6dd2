/*
 * At process start, initialises Utils so that helpers such as PrefStore and BrandRepository can
 * reach the Application through Utils.getApp. It then registers a NetworkChangeReceiver for
 * connectivity broadcasts; the receiver's ad manager is built only on first access.
 */
package com.zallerix.control

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.blankj.utilcode.util.Utils
import cyvofen.ext.network.receiver.AdManagerFactory
import cyvofen.ext.network.receiver.NetworkChangeReceiver

class ControlApp : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        val receiver = NetworkChangeReceiver()
        receiver.appContext = this
        receiver.adManager = lazy(AdManagerFactory(receiver))
        @Suppress("DEPRECATION")
        registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }
}
