package unnamed

/** A name for each appliance type. */
object ApplianceNames {

    fun nameOf(type: Int): String = when (type) {
        1 -> "TV"
        2 -> "Air conditioner"
        3 -> "Fan"
        4 -> "Projector"
        5 -> "Set-top box"
        else -> ""
    }
}
