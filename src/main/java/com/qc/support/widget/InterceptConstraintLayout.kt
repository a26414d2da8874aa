/*
 * A ConstraintLayout that, while intercept is true, claims every touch event before its children
 * see it, so the layout handles the touches itself.
 */
package com.qc.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class InterceptConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var intercept = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (intercept) {
            true
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }
}
