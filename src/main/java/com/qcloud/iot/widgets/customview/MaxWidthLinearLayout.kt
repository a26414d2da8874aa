/*
 * Caps a LinearLayoutCompat's width at half the screen width by rewriting the width spec before
 * the normal measure runs.
 */
package com.qcloud.iot.widgets.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import app.util2.ScreenUtils

class MaxWidthLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val context = context
        // Width is limited to half of the screen width
        val s = View.MeasureSpec.getSize(widthMeasureSpec).let {
            it.coerceAtMost(ScreenUtils.getScreenWidth(context) / 2)
        }
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(s, View.MeasureSpec.AT_MOST),
            heightMeasureSpec
        )
    }
}
