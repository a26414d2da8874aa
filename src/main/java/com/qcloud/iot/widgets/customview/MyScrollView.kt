/*
 * Passes each vertical scroll change of a NestedScrollView to an optional listener.
 */
package com.qcloud.iot.widgets.customview

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class MyScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : NestedScrollView(context, attrs, defStyleAttr) {

    var onScrollListener: OnScrollListener? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // The listener gets the previous and the new vertical offset. It runs before the
        // superclass handles the change.
        onScrollListener?.onScroll(oldt, t)
        super.onScrollChanged(l, t, oldl, oldt)
    }

    interface OnScrollListener {
        fun onScroll(startY: Int, endY: Int)
    }
}
