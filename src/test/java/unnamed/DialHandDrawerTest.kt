/*
 * starBounds runs a DialHandDrawer on a canvas that keeps only the bounds of the path it is
 * handed. The first test compares those bounds across radius, centre and rotation. The second
 * checks that RandomPositionProvider offsets grow with the animated value while keeping one
 * direction.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.math.atan2
import kotlin.math.PI
import kotlin.math.hypot
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class DialHandDrawerTest {

    /** The bounds of the path the drawer hands to the canvas. */
    private fun starBounds(rotation: Float, radius: Float = 60f, centre: Int = 100): RectF {
        val bounds = RectF()
        // drawPath is overridden to record bounds instead of drawing, so the one-pixel bitmap only
        // backs the canvas. If several paths were drawn, only the last one's bounds would remain.
        val canvas = object : Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) {
            override fun drawPath(path: Path, paint: Paint) {
                path.computeBounds(bounds, true)
            }
        }
        DialHandDrawer().apply {
            style = HandStyle(Color.RED, 2f, radius)
            centerX = centre
            centerY = centre
            this.rotation = rotation
            updateScale()
            draw(canvas, Paint())
        }
        return bounds
    }

    @Test
    fun theStarFollowsRadiusAndCentreAndRotationTurnsIt() {
        val upright = starBounds(0f)
        assertEquals(40f, upright.top, 0.5f)                       // the top point, one radius above the centre
        // The side points sit 72 degrees from the top: 60 × sin(72°) ≈ 57.06, so left ≈ 42.94 and
        // right ≈ 157.06.
        assertEquals(100f - 60f * sin(2 * PI / 5).toFloat(), upright.left, 0.5f)
        assertEquals(100f + 60f * sin(2 * PI / 5).toFloat(), upright.right, 0.5f)
        val bigger = starBounds(0f, radius = 90f, centre = 150)
        // Radius 90 is 1.5 times 60, so the top moves to 150 − 90 = 60 and the width grows by 1.5.
        assertEquals(60f, bigger.top, 0.5f)
        assertEquals(upright.width() * 1.5f, bigger.width(), 0.5f)
        val upsideDown = starBounds(180f)
        // Turned by 180, the top point lands at 100 + 60 = 160.
        assertEquals(160f, upsideDown.bottom, 0.5f)                // the point now stands below the centre
        assertNotEquals(upright.top, upsideDown.top, 0.5f)
    }

    @Test
    fun randomOffsetsGrowWithTheAnimatedValueAlongOneAngle() {
        val provider = RandomPositionProvider()
        val half = IntArray(2)
        val full = IntArray(2)
        provider.computeOffset(0.5f, 0, half)
        provider.computeOffset(1f, 0, full)
        assertTrue(hypot(full[0].toDouble(), full[1].toDouble()) > hypot(half[0].toDouble(), half[1].toDouble()))
        // Offsets are whole pixels, hence the two-pixel slack on length and the 0.02 radians on
        // angle. At value 1 the length should equal distance.
        assertEquals(provider.distance.toDouble(), hypot(full[0].toDouble(), full[1].toDouble()), 2.0)
        assertEquals(atan2(full[1].toDouble(), full[0].toDouble()), atan2(half[1].toDouble(), half[0].toDouble()), 0.02)
    }
}
