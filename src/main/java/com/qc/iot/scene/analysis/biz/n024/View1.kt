/*
 * Builds a horizontal row with a title label on the left and a time label on the right, both given
 * the height of padding_12. The title has a leading icon and dark text, and is weighted to take
 * the width the time label leaves. The time label wraps its text in smaller grey type aligned to
 * the end. setTitle and setTime only change the labels' text.
 */
package com.qc.iot.scene.analysis.biz.n024

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.qc.iot.scene.analysis.R

class View1 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attributeSet, defStyleAttr) {
    /**
     * These initializers sit above the init block, so both labels exist when init adds them;
     * Kotlin runs initializers and init blocks in the order they are written.
     */
    private var titleView: AppCompatTextView? = createTitleView(context)
    private var timeView: AppCompatTextView? = createTimeView(context)

    init {
        orientation = HORIZONTAL

        val height = resources.getDimensionPixelOffset(R.dimen.padding_12)
        val titleParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height
        )
        titleParams.weight = 1F
        addView(
            titleView,
            titleParams
        )

        addView(
            timeView,
            LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                height
            )
        )
    }

    private fun createTitleView(context: Context) = AppCompatTextView(context).apply {
        val dp2 = resources.getDimensionPixelOffset(R.dimen.padding_2)
        val dp4 = resources.getDimensionPixelOffset(R.dimen.padding_4)

        compoundDrawablePadding = dp2
        setPadding(dp4, 0, dp4, 0)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_s13))
        setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        gravity = Gravity.CENTER_VERTICAL
        setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(context, R.mipmap.sc_ic_031),
            null,
            null,
            null
        )
    }

    private fun createTimeView(context: Context) = AppCompatTextView(context).apply {
        val dp4 = resources.getDimensionPixelOffset(R.dimen.padding_4)
        setPadding(dp4, 0, dp4, 0)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.small_text_size))
        setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
    }

    fun setTime(time: String?) {
        // A null or empty time blanks the label rather than showing the prefix on its own.
        if (time.isNullOrEmpty()) {
            timeView!!.text = ""
            return
        }
        // The time is placed on a second line below a fixed prefix.
        timeView!!.text = String.format("最新数据时间:\n%s", time)
    }

    fun setTitle(title: String?) {
        titleView!!.text = title
    }
}
