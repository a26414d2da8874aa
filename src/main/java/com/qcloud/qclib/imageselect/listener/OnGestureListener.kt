package com.qcloud.qclib.imageselect.listener

/**
 * What a GestureDetector reports: a drag by (dx, dy) since the last move, a fling from (startX, startY) at the given
 * velocities in pixels per second.
 */
interface OnGestureListener {
    fun onDrag(dx: Float, dy: Float)

    fun onFling(startX: Float, startY: Float, velocityX: Float, velocityY: Float)
}
