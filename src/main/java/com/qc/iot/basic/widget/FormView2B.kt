/*
 * Makes FormView2A's text end-aligned with extra right padding and turns the end icon.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import com.qc.iot.basic.R

// 右对齐
class FormView2B @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FormView2A(context, attrs, defStyleAttr) {

    /**
     * Runs after the superclass constructor has finished, so these values override any set there.
     */
    init {
        textView.apply {
            // 内容右对齐
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
            // Sets the left inset to dimension x12 and the right inset to x40, and zeroes the
            // vertical padding.
            setPadding(context.resources.getDimensionPixelOffset(R.dimen.x12), 0,
                       context.resources.getDimensionPixelOffset(R.dimen.x40), 0)
        }
        // 旋转右侧图标
        drawableEnd.rotation = 270F
    }
}
