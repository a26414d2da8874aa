/*
 * A FrameLayout with a switch that, while set, intercepts every touch event, so child views stop
 * receiving touches and the layout handles them.
 */
package com.qc.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class InterceptFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var intercept = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (intercept) {
            true
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }
}
