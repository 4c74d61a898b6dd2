/*
 * Notification template whose content is a fixed layout showing a link-device image; getNotifyId
 * returns 90000 for every instance.
 */
package unnamed

import android.content.Context
import android.widget.RemoteViews
import com.exter.recall.R

class LinkNotification : NotifyTemplate() {

    override fun createRemoteViews(context: Context): RemoteViews {
        val contentView = RemoteViews(context.packageName, R.layout.layout_notify_118dp)
        contentView.setImageViewResource(R.id.imageView, R.drawable.ext_notify_link_device)
        return contentView
    }

    override fun getNotifyId(): Int {
        return 90000
    }
}
