package com.qcloud.iot.utils

import android.view.View

/**
 * A width:height ratio; RatioRelativeLayout measures itself again with the specs it gives.
 */
class AspectRatio(private val x: Int, private val y: Int) {

    /** Exact specs: the view's measured width, and the height that keeps the ratio. */
    fun makeMeasureSpec(view: View): IntArray {
        val width = view.measuredWidth
        val height = if (x == 0) view.measuredHeight else width * y / x
        return intArrayOf(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
    }
}
