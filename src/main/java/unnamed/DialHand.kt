package unnamed

import android.graphics.Canvas
import android.graphics.Paint

/** A hand drawn on a dial, turned by [rotation] about its centre. */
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

/** How a hand is drawn: stroke colour and width, and its outer radius. */
class HandStyle(var color: Int, var strokeWidth: Float, var radius: Float)

/** Where an animated item stands, as an offset in [outCoord], for an animated value. */
interface PositionProvider {
    fun computeOffset(animatedValue: Float, elapsedTime: Long, outCoord: IntArray)
}
