/*
 * Supplies the RemoteViews for a notification together with a notification id.
 */
package unnamed

import android.content.Context
import android.widget.RemoteViews

abstract class NotifyTemplate {

    abstract fun createRemoteViews(context: Context): RemoteViews

    abstract fun getNotifyId(): Int
}
