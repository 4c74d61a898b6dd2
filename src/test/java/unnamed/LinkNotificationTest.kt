/*
 * Checks under Robolectric that LinkNotification reports id 90000, uses the 118dp notify layout,
 * and shows an image once inflated.
 */
package unnamed

import android.widget.FrameLayout
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LinkNotificationTest {

    @Test
    fun buildsItsViewsWithTheLinkImageUnderId90000() {
        val context = RuntimeEnvironment.getApplication()
        val notification = LinkNotification()
        val views = notification.createRemoteViews(context)
        assertEquals(90000, notification.getNotifyId())
        assertEquals(com.exter.recall.R.layout.layout_notify_118dp, views.layoutId)
        // apply inflates the RemoteViews into real views under a throwaway parent, so the image
        // view can be found and its drawable checked.
        val shown = views.apply(context, FrameLayout(context))
        val image = shown.findViewById<ImageView>(com.exter.recall.R.id.imageView)
        assertNotNull(image.drawable)
    }
}
