/*
 * A FrameLayout that passes the width spec as both dimensions to its own measuring, so its height
 * follows its width and the layout comes out square when that spec is exact.
 */
package com.qcloud.qclib.widget.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class SquareLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

     private var views: MutableMap<Int, View> = mutableMapOf()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
