/*
 * A NestedScrollView whose measured height is capped by a maxHeight value read from XML, so
 * content taller than the cap scrolls inside a view of that height.
 */
package com.qc.support.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import com.qcloud.qclib.R

class MaxHeightNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : NestedScrollView(context, attrs, defStyle) {

    /**
     * 0 means no cap. Negative values, such as those getLayoutDimension returns for match_parent
     * or wrap_content, also disable the cap.
     */
    var maxHeight: Int = 0

    init {
        readMaxHeight(context, attrs)
    }

    fun readMaxHeight(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.MaxHeightNestedScrollView).also {
            maxHeight =
                it.getLayoutDimension(R.styleable.MaxHeightNestedScrollView_maxHeight, maxHeight)
        }.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = measuredHeight
        // The normal measure runs first and only its result is trimmed. For example, a measured
        // height of 800 with maxHeight 500 becomes 500.
        if (maxHeight > 0 && height > maxHeight) setMeasuredDimension(measuredWidth, maxHeight)
    }
}
