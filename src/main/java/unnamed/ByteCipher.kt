/*
 * The key is ignored and the very array passed in is returned.
 */
package unnamed

/** Hands back what it is given: it decrypts nothing. */
object ByteCipher {

    @JvmStatic
    fun decrypt(data: ByteArray, key: String): ByteArray = data
}
