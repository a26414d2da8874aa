/*
 * A LinearLayoutCompat that intercepts every touch event while intercept is true; otherwise the
 * normal interception logic decides. It is open for subclassing.
 */
package com.qc.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.LinearLayoutCompat

open class InterceptLinearLayout : LinearLayoutCompat {

    /**
     * This is read on each event, so setting it takes effect from the next touch event.
     */
    var intercept = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (intercept) {
            true
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }
}
