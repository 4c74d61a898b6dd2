/*
 * Opens the remote-control screen for a saved device. It looks the device up by save id in
 * DeviceHistoryStore, picks the activity for its appliance type and passes the type on as an
 * extra. An unknown id, or a type outside 1 to 5, opens nothing.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.zallerix.control.activity.RemoteAirActivity
import com.zallerix.control.activity.RemoteFanActivity
import com.zallerix.control.activity.RemoteProjectorActivity
import com.zallerix.control.activity.RemoteStbActivity
import com.zallerix.control.activity.RemoteTvActivity

class DeviceNavigator private constructor() {

    fun openDevice(activity: Activity, saveId: Long) {
        val device = DeviceHistoryStore.getDevices().firstOrNull { it.saveId == saveId } ?: return
        val screen = when (device.applianceType) {
            1 -> RemoteTvActivity::class.java
            2 -> RemoteAirActivity::class.java
            3 -> RemoteFanActivity::class.java
            4 -> RemoteProjectorActivity::class.java
            5 -> RemoteStbActivity::class.java
            else -> return
        }
        activity.startActivity(Intent(activity, screen).putExtra(StringDecoder.decode(""), device.applianceType))
    }

    companion object {
        val instance = DeviceNavigator()
    }
}
