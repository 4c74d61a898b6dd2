/*
 * decode returns its argument unchanged; JvmStatic lets Java callers use it as a static method.
 */
package unnamed

/** Hands back the hidden strings as they are given: it decodes nothing. */
object StringDecoder {

    @JvmStatic
    fun decode(value: String): String = value
}
