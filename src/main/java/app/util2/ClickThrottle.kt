/*
 * Reports whether this call comes less than 1000 ms after the previous one, and every call resets
 * the timer.
 */
package app.util2

object ClickThrottle {
    private var lastClickTime: Long = 0

    fun isRapidClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        val rs = currentTime - lastClickTime < 1000
        lastClickTime = currentTime
        return rs
    }
}
