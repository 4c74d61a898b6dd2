/*
 * Draws a dial hand as a five-pointed star outline rotated about the dial centre. updateScale must
 * run before draw, since scale starts at -1; draw rebuilds a reused Path from precomputed sines
 * and cosines of multiples of 36 degrees, then turns it with a reused Matrix.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import kotlin.math.cos
import kotlin.math.sin

class DialHandDrawer : DialHand {

    private var scale = -1.0f

    final override var rotation = 0f
    final override var radius = 0
    final override var centerX = 0
    final override var centerY = 0
    final override var width = 0
    final override var provider: PositionProvider? = null
    final override var style: HandStyle? = null

    /**
     * 海龟作图,太阳花算法---
     * 角度(准确说是弧度),敲定,
     * 0 1/5PI 2/5PI 3/5PI 4/5PI 5/5PI 6/5PI 7/5PI 8/5P 9/5PI

     * 0 36 72 108 144 180 216 252 288 324
     */
    private val sin1 = sin(Math.PI / 5).toFloat()
    private val cos1 = cos(Math.PI / 5).toFloat()

    private val sin2 = sin(2 * Math.PI / 5).toFloat()
    private val cos2 = cos(2 * Math.PI / 5).toFloat()

    private val sin3 = sin(3 * Math.PI / 5).toFloat()
    private val cos3 = cos(3 * Math.PI / 5).toFloat()

    private val sin4 = sin(4 * Math.PI / 5).toFloat()
    private val cos4 = cos(4 * Math.PI / 5).toFloat()

    private val sin5 = sin(5 * Math.PI / 5).toFloat()
    private val cos5 = cos(5 * Math.PI / 5).toFloat()

    private val sin6 = sin(6 * Math.PI / 5).toFloat()
    private val cos6 = cos(6 * Math.PI / 5).toFloat()

    private val sin7 = sin(7 * Math.PI / 5).toFloat()
    private val cos7 = cos(7 * Math.PI / 5).toFloat()

    private val sin8 = sin(8 * Math.PI / 5).toFloat()
    private val cos8 = cos(8 * Math.PI / 5).toFloat()

    private val sin9 = sin(9 * Math.PI / 5).toFloat()
    private val cos9 = cos(9 * Math.PI / 5).toFloat()

    private val path = Path()
    private val matrix = Matrix()

    // Distance of the star's inner vertices from the center
    override fun updateScale() {
        val radius = style!!.radius
        // By the double-angle identity this equals radius * cos72 / cos36; for radius 100 that is
        // about 100 * 0.309 / 0.809 ≈ 38.2.
        scale = radius * cos1 - radius * sin1 * sin1 / cos1
    }

    override fun draw(canvas: Canvas, paint: Paint) {
        val hand = style!!
        // The caller's paint is changed in place to the style's colour, stroke mode and width.
        paint.color = hand.color
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = hand.strokeWidth

        // Size comes from the style's radius, not the radius property.
        val radius = hand.radius

        matrix.reset()
        matrix.postRotate(rotation, centerX * 1.0f, centerY * 1.0f)
        path.reset()
        // Points go clockwise from the top with x = cx + r·sin θ and y = cy − r·cos θ, alternating
        // outer points at even multiples of 36° with inner ones at odd multiples.
        path.moveTo(centerX * 1.0f, centerY - radius)

        path.lineTo(centerX + scale * sin1, centerY - scale * cos1)
        //2
        path.lineTo(centerX + radius * sin2, centerY - radius * cos2)
        //第二个内凹,
        path.lineTo(centerX + scale * sin3, centerY - scale * cos3)

        //3
        path.lineTo(centerX + radius * sin4, centerY - radius * cos4)
        // The inner point at 180° lies straight below the centre, since sin 180° = 0 and cos 180°
        // = −1.
        path.lineTo(centerX * 1.0f, centerY + scale)

        //4
        path.lineTo(centerX + radius * sin6, centerY - radius * cos6)
        path.lineTo(centerX + scale * sin7, centerY - scale * cos7)

        //5
        path.lineTo(centerX + radius * sin8, centerY - radius * cos8)
        path.lineTo(centerX + scale * sin9, centerY - scale * cos9)
        path.close()
        // Rotating after the path is built turns every vertex about (centerX, centerY).
        path.transform(matrix)
        canvas.drawPath(path, paint)
    }

}
