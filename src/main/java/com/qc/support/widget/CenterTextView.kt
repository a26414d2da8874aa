/*
 * When gravity is exactly CENTER, moves the compound drawables so they sit next to the measured
 * text rather than at the view edges. Any other gravity, including CENTER combined with other
 * flags, draws normally. onDraw measures the text into a reused Rect, shares the leftover space as
 * offsets, and shifts each drawable's bounds before TextView draws.
 */
package com.qc.support.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

class CenterTextView : AppCompatTextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onDraw(canvas: Canvas) {
        if (gravity != Gravity.CENTER) {
            super.onDraw(canvas)
            return
        }
        paint.getTextBounds(text.toString(), 0, text.toString().length, rect)
        val w = rect.width()
        val h = rect.height()
        val drawable0 = compoundDrawables[0]
        val drawable1 = compoundDrawables[1]
        val drawable2 = compoundDrawables[2]
        val drawable3 = compoundDrawables[3]
        val dWidth = (drawable0?.intrinsicWidth ?: 0) + (drawable2?.intrinsicWidth ?: 0)
        // Example: width 300, no padding, only a left icon 20 wide, text 100 wide, drawable
        // padding 4 gives (300 - 20 - 100) / 2 - 4 = 86, so the left icon's bounds start at 86.
        val iconMargin = ((width - dWidth - paddingLeft - paddingRight - w) / 2) - compoundDrawablePadding
        val vHeight = (drawable1?.intrinsicHeight ?: 0) + (drawable3?.intrinsicHeight ?: 0)
        val iconMarginVertical =
            ((height - vHeight - paddingTop - paddingBottom - h) / 2) - compoundDrawablePadding
        var ellipsis = false
        drawable0?.let {
            it.setBounds(iconMargin, 0, iconMargin + it.intrinsicWidth, it.intrinsicHeight)
        }
        System.currentTimeMillis()
        // Checks whether the last line is ellipsized; if so, the right drawable is shifted further
        // by paddingLeft.
        layout?.let { layout ->
            lineCount.let {
                ellipsis = it > 0 && layout.getEllipsisCount(it - 1) > 0
            }
        }
        drawable2?.let {
            // The right drawable uses the negated offset, moving it left toward the text.
            it.setBounds(
                -iconMargin - (if (ellipsis) paddingLeft else 0),
                0,
                -iconMargin + it.intrinsicWidth - if (ellipsis) paddingLeft else 0,
                it.intrinsicHeight
            )
        }
        drawable1?.let {
            it.setBounds(0, iconMarginVertical, it.intrinsicWidth, it.intrinsicHeight + iconMarginVertical)
        }
        drawable3?.let {
            // The bottom drawable is moved up by the same amount that the top drawable is moved
            // down.
            val y = -iconMarginVertical
            it.setBounds(0, y, it.intrinsicWidth, it.intrinsicHeight + y)
        }
        super.onDraw(canvas)
    }

    /**
     * Lazy and reused, so onDraw does not allocate a Rect on each frame.
     */
    private val rect by lazy { Rect() }
}
