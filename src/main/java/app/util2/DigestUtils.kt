/*
 * Hashes a string's UTF-8 bytes with MessageDigest and returns uppercase hex through HexUtils,
 * which is 32 characters for MD5. Any exception gives an empty string.
 */
package app.util2

import java.security.MessageDigest

object DigestUtils {

    private fun digest(content: String, algorithm: String): String {
        try {
            val digest = MessageDigest.getInstance(algorithm)
            digest.update(content.toByteArray())
            return HexUtils.toHexString(digest.digest())
        } catch (e: Exception) {
            return ""
        }
    }

    fun md5(content: String): String {
        return digest(content, "MD5")
    }
}
