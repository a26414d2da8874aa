package com.qcloud.iot.widgets.customview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.qcloud.iot.R

class MaxRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        RecyclerView(context, attrs, defStyleAttr) {
    private var mMaxHeight = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MaxRecyclerView)
        // first attribute of the MaxRecyclerView styleable: the maximum height
        mMaxHeight = array.getLayoutDimension(0, mMaxHeight)
        array.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Measure normally first, then clamp the height if it exceeds the styled maximum.
        super.onMeasure(widthSpec, heightSpec)
        // If the attribute is not set, mMaxHeight stays 0 and the height is not clamped.
        if (mMaxHeight > 0 && measuredHeight > mMaxHeight) {
            setMeasuredDimension(measuredWidth, mMaxHeight)
        }
    }
}
