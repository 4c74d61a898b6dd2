/*
 * Names the appliance type codes 1 to 5, the same codes DeviceNavigator maps to remote screens,
 * through StringDecoder.
 */
package unnamed

object ApplianceNames {

    fun nameOf(type: Int): String = when (type) {
        1 -> StringDecoder.decode("")
        2 -> StringDecoder.decode("")
        3 -> StringDecoder.decode("")
        4 -> StringDecoder.decode("")
        5 -> StringDecoder.decode("")
        else -> ""
    }
}
