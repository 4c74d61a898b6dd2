package unnamed

/** Switches on the debug-only checks; off unless a caller turns it on. */
object DebugMode {

    @JvmStatic
    var enabled = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
