/*
 * A horizontal header row with a title label on the left and a right-aligned time label, both the
 * same fixed height. The constructor builds the title through createTitleView and adds it first,
 * then builds the time label through createTimeView and adds it second, which keeps the title left
 * of the time. After construction, setTitle and setTime only replace the text of these two labels.
 */
package com.qc.iot.scene.analysis.biz.n027

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.qc.iot.scene.analysis.R

class View1 @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attributeSet, defStyleAttr) {
    private val titleView: AppCompatTextView
    private val timeView: AppCompatTextView

    init {
        orientation = HORIZONTAL
        val height = context.resources.getDimensionPixelOffset(R.dimen.x48)
        val layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, height)
        // The weight lets the title take the row width left over by the wrap-content time label,
        // which pushes the time to the right edge.
        layoutParams.weight = 1f
        titleView = createTitleView(context)
        addView(titleView, layoutParams)
        this.timeView = createTimeView(context)
        addView(timeView, LayoutParams(LayoutParams.WRAP_CONTENT, height))
    }

    /**
     * Null or empty input clears the label. Any other value goes on a second line below the fixed
     * prefix, so "10:30" shows as the prefix, a line break, then "10:30".
     */
    fun setTime(time: String?) {
        if (time.isNullOrEmpty()) {
            timeView.text = ""
        } else {
            timeView.text = "最新数据时间:\n%s".format(time)
        }
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    /**
     * Builds the title label with equal side padding and vertically centred text. The icon is
     * drawn at its intrinsic size left of the text, separated from it by the compound drawable
     * padding.
     */
    fun createTitleView(context: Context): AppCompatTextView {
        val view = AppCompatTextView(context)
        val padding = context.resources.getDimensionPixelOffset(R.dimen.x8)
        val defaultEdgePadding = context.resources.getDimensionPixelOffset(R.dimen.x16)
        view.setCompoundDrawablePadding(padding)
        view.setPadding(defaultEdgePadding, 0, defaultEdgePadding, 0)
        view.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_s13)
        )
        view.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        view.gravity = Gravity.CENTER_VERTICAL

        // drawable
        val icon = ContextCompat.getDrawable(context, R.mipmap.sc_ic_031)
        view.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        return view
    }

    /**
     * Builds the time label with smaller text and a lighter colour than the title, the same side
     * padding, and text aligned to the end and centred vertically.
     */
    fun createTimeView(context: Context): AppCompatTextView {
        val view = AppCompatTextView(context)
        val defaultEdgePadding = context.resources.getDimensionPixelOffset(R.dimen.x16)
        view.setPadding(defaultEdgePadding, 0, defaultEdgePadding, 0)
        view.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.s12)
        )
        view.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        view.gravity = Gravity.CENTER_VERTICAL or Gravity.END
        return view
    }
}
