/*
 * Turns raw device orientation degrees into one of four rotations and calls the optional
 * SizeListener with the new and previous rotation, only when the rotation changes. Readings in the
 * gaps between bands, and unknown readings, keep the last rotation.
 */
package app.bitmap

import android.content.Context
import android.view.OrientationEventListener
import app.map.event.SizeListener

/**
 * 方向监听器，这里只管角度改变
 */
class OrientationTracker(context: Context, private val listener: SizeListener?) : OrientationEventListener(context) {

    private fun toRotation(orientation: Int): Int {
        return when (orientation) {
            ORIENTATION_UNKNOWN -> lastRotation
            in 0..25, in 346..Int.MAX_VALUE -> 0
            in 76..115 -> 90
            in 166..195 -> 180
            in 255..285 -> 270
            else -> lastRotation
        }
    }

    var lastRotation: Int = 0
        private set

    override fun onOrientationChanged(orientation: Int) {
        val newRotation = toRotation(orientation)
        // For example, 80 degrees gives 90, while 50 keeps the prior value, so no callback fires.
        if (newRotation == lastRotation) {
            return
        }
        val oldRotation = lastRotation
        lastRotation = newRotation
        listener?.onSizeChanged(newRotation, oldRotation)
    }
}
