/*
 * Hands the request to DeviceNavigator, so a result opens the saved device's remote screen.
 */
package unnamed

import android.app.Activity

class ResultNavigator private constructor() {

    fun openResult(activity: Activity, saveId: Long) {
        DeviceNavigator.instance.openDevice(activity, saveId)
    }

    companion object {
        val instance = ResultNavigator()
    }
}
