/*
 * A GridView that measures to the full height of all its rows and shows no selector highlight,
 * over-scroll glow or scroll bars.
 */
package com.qcloud.qclib.imageselect.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

class NineGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.gridViewStyle
) : GridView(context, attrs, defStyleAttr) {

    init {
        setSelector(android.R.color.transparent)
        overScrollMode = OVER_SCROLL_NEVER
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 设置为不 scroll，使展开全部
        val expandSpec = MeasureSpec.makeMeasureSpec(
            Integer.MAX_VALUE shr 2,
            MeasureSpec.AT_MOST
        )
        // Only the height is replaced: AT_MOST with Integer.MAX_VALUE shr 2, the largest size the
        // measure spec's size bits hold, lets every row be measured.
        super.onMeasure(widthMeasureSpec, expandSpec)
    }

}
