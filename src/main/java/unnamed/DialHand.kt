/*
 * Declares a drawable dial hand with its rotation, radius, centre and width. It also has an
 * optional HandStyle of colour, stroke and radius, and an optional PositionProvider that writes
 * offsets into an array the caller supplies.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint

interface DialHand {
    var rotation: Float
    var radius: Int
    var centerX: Int
    var centerY: Int
    var width: Int
    var provider: PositionProvider?
    var style: HandStyle?

    fun updateScale()

    fun draw(canvas: Canvas, paint: Paint)
}

class HandStyle(var color: Int, var strokeWidth: Float, var radius: Float)

/** Where an animated item stands, as an offset in [outCoord], for an animated value. */
interface PositionProvider {
    fun computeOffset(animatedValue: Float, elapsedTime: Long, outCoord: IntArray)
}
