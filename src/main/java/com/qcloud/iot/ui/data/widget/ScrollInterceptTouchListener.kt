/*
 * Toggles the outer WebScrollView's intercept flag over the course of a gesture; when no scroll
 * view was given, it does nothing.
 */
package com.qcloud.iot.ui.data.widget

import android.view.MotionEvent
import android.view.View
import com.qc.support.widget.WebScrollView

internal class ScrollInterceptTouchListener(private val scrollView: WebScrollView?) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        event.action.let {
            // 按下时关闭外层拦截，抬起或取消时重置
            when (it) {
                MotionEvent.ACTION_DOWN -> { scrollView?.intercept = false }
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> { scrollView?.intercept = null }
                else -> {}
            }
        }
        // Returning false leaves the event unconsumed, so the touched view still handles it.
        return false
    }
}
