package unnamed

import android.app.Activity

/** After a match: opens the saved device's remote. */
class ResultNavigator private constructor() {

    fun openResult(activity: Activity, saveId: Long) {
        DeviceNavigator.instance.openDevice(activity, saveId)
    }

    companion object {
        val instance = ResultNavigator()
    }
}
