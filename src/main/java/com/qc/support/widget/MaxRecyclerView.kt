/*
 * A RecyclerView that limits its measured height to maxHeight from XML, letting the list grow with
 * its items until the cap is reached.
 */
package com.qc.support.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.qcloud.qclib.R

class MaxRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * A value of 0 or less leaves the height uncapped.
     */
    var maxHeight: Int = 0

    init {
        readMaxHeight(context, attrs)
    }

    fun readMaxHeight(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.MaxRecyclerView).also {
            maxHeight =
                it.getLayoutDimension(R.styleable.MaxRecyclerView_maxHeight, maxHeight)
        }.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = measuredHeight
        // The cap is applied after the standard measure, so a list measured at 1200 px with
        // maxHeight 600 reports 600 px and scrolls.
        if (maxHeight > 0 && height > maxHeight) setMeasuredDimension(measuredWidth, maxHeight)
    }
}
