/*
 * A process-wide flag, false at start; JvmStatic lets Java call its accessors statically.
 */
package unnamed

object DebugMode {

    @JvmStatic
    var enabled = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
