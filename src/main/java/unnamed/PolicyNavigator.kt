/*
 * Opens either policy page through WebNavigator. A null activity, as from a detached fragment,
 * opens nothing.
 */
package unnamed

import android.app.Activity
import com.zallerix.control.R

/** Opens the user policy and the user protocol; their addresses are settings in res/values. */
object PolicyNavigator {

    fun openUserPolicy(activity: Activity?) {
        activity?.let { WebNavigator.open(it.getString(R.string.user_policy_url), it) }
    }

    fun openUserProtocol(activity: Activity?) {
        activity?.let { WebNavigator.open(it.getString(R.string.user_protocol_url), it) }
    }
}
