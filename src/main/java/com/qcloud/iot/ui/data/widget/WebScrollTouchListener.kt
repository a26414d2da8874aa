/*
 * Sets the WebScrollView's intercept to false when a touch starts and back to null when it ends or
 * is cancelled.
 */
package com.qcloud.iot.ui.data.widget

import android.view.MotionEvent
import android.view.View

import com.qc.support.widget.WebScrollView

internal class WebScrollTouchListener(
    private val scrollView: WebScrollView?
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> scrollView?.intercept = false
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> scrollView?.intercept = null
        }
        // Returning false leaves the event unconsumed, so the touched view still handles it.
        return false
    }

}
