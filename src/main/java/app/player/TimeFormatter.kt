/*
 * Formats a millisecond duration as "mm:ss", or "h:mm:ss" once it reaches an hour, with each call
 * building a fresh Formatter over the default locale.
 */
package app.player

import java.util.Formatter
import java.util.Locale

object TimeFormatter {

    fun formatTime(milliSeconds: Int): String {
        // 非正数或不小于一天时返回 00:00
        if (milliSeconds <= 0 || milliSeconds >= 24 * 60 * 60 * 1000) {
            return "00:00"
        }
        val seconds = milliSeconds / 1000
        val second = seconds % 60
        val min = seconds / 60 % 60
        val hour = seconds / 3600
        val stringBuilder = StringBuilder()

        val mFormatter = Formatter(stringBuilder, Locale.getDefault())
        // For 3,723,000 ms: 3723 s gives hour 1, min 2, second 3, so "1:02:03", and hours are not
        // zero-padded; 65,000 ms gives "01:05".
        return if (hour > 0) mFormatter.format("%d:%02d:%02d", hour, min, second).toString() else mFormatter.format(
            "%02d:%02d",
            min,
            second
        ).toString()
    }
}
