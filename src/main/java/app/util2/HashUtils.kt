package app.util2

/**
 * The one-way form in which passwords go to the server (and picture names to the cache): MD5 hex of the text,
 * null for null text.
 */
object HashUtils {
    fun hash(text: String?): String? = text?.let { DigestUtils.md5(it) }

    fun encrypt(text: String?): String? = hash(text)
}
