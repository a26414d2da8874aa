/*
 * Puts a '#' prefix on a color string and parses it with Color.parseColor. A 0x or 0X prefix is
 * replaced through StringUtils.replaceAll, and a bare value gets '#' prepended; invalid text makes
 * Color.parseColor throw IllegalArgumentException.
 */
package app.util2

import android.graphics.Color

object ColorUtils {

    fun parseColor(param: String): Int {
        var colorStr = param
        if (!colorStr.startsWith("#")) {
            colorStr = if (colorStr.startsWith("0x")) {
                StringUtils.replaceAll(colorStr, "0x", "#")
            } else if (colorStr.startsWith("0X")) {
                StringUtils.replaceAll(colorStr, "0X", "#")
            } else {
                "#$colorStr"
            }
        }
        return Color.parseColor(colorStr)
    }
}
