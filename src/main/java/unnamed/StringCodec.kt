/*
 * Ignores flags and returns the string's UTF-8 bytes.
 */
package unnamed

/** Hands back the bytes of a hidden string as they are given: it decodes nothing. */
object StringCodec {

    @JvmStatic
    fun decode(value: String, flags: Int): ByteArray = value.toByteArray()
}
