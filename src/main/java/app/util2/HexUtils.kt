/*
 * Turns bytes into uppercase hex, two characters per byte. The 0xFF mask maps byte -1 to 255
 * ("FF"), and 10 is padded from "a" to "0A".
 */
package app.util2

import java.util.Locale

object HexUtils {

    fun toHexString(buffer: ByteArray): String {
        val sb = StringBuilder()
        for (element in buffer) {
            val hex = Integer.toHexString(0xFF and element.toInt())
            if (hex.length == 1) {
                sb.append('0')
            }
            sb.append(hex)
        }
        return sb.toString().uppercase(Locale.getDefault())
    }
}
