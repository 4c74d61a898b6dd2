/*
 * Collects values into one slot without a list for a single value. append returns the element for
 * a null target, adds to an existing ArrayList in place, or wraps the old value and the element in
 * a new list.
 */
package unnamed

object ListMerger {

    fun identity(target: Any? = null): Any? {
        return target
    }

    fun append(target: Any?, element: Any?): Any? {
        // Debug-only check: a list must not be added as a single element
        if (DebugMode.isEnabled() && element is List<*>) {
            throw AssertionError()
        }
        return when {
            target == null -> {
                identity(element)
            }
            target is ArrayList<*> -> {
                val check = target as ArrayList<Any?>
                check.add(element)
                identity(target)
            }
            else -> {
                val list = ArrayList<Any?>(4)
                list.add(target)
                list.add(element)
                identity(list)
            }
        }
    }
}
