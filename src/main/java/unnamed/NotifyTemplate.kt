package unnamed

import android.content.Context
import android.widget.RemoteViews

/** A notification's content view and the id it is shown under. */
abstract class NotifyTemplate {

    abstract fun createRemoteViews(context: Context): RemoteViews

    abstract fun getNotifyId(): Int
}
