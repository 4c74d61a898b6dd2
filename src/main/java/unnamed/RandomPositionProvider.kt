/*
 * Offsets a point along a random direction: distance (150 to 799) and angle are fixed per
 * instance, and the offset scales with animatedValue, e.g. distance 200 at 0.5 gives 100.
 */
package unnamed

import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

open class RandomPositionProvider : PositionProvider {

    open var distance = Random.nextInt(150, 800)
    open val angle = Random.nextDouble(2 * Math.PI)

    override fun computeOffset(animatedValue: Float, elapsedTime: Long, outCoord: IntArray) {
        val mX = distance * animatedValue * cos(angle)
        val mY = distance * animatedValue * sin(angle)
        outCoord[0] = mX.toInt()
        outCoord[1] = mY.toInt()
    }

}
