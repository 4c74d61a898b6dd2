/*
 * Rounds dp to pixels at the system density: 3 dp at density 2.625 gives 8 px.
 */
package unnamed

import android.content.res.Resources

object DimensionUtils {

    fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
