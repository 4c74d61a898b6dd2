/*
 * Starts an ACTION_VIEW intent for the URL; with a null activity it does nothing.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri

object WebNavigator {

    fun open(url: String, activity: Activity?) {
        activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
