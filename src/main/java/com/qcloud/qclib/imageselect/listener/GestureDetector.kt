package com.qcloud.qclib.imageselect.listener

import android.view.MotionEvent

/**
 * A touch detector that turns the touch events handed to it into drag and fling calls on its listener.
 */
interface GestureDetector {
    var isDragging: Boolean

    val isScaling: Boolean

    fun setOnGestureListener(listener: OnGestureListener)

    fun onTouchEvent(ev: MotionEvent): Boolean
}
