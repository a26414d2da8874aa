/*
 * Lets a RelativeLayout have its measured size reshaped by an optional AspectRatio. A normal
 * measure pass runs first, and a second pass then uses specs that the ratio builds from this view.
 */
package com.qcloud.iot.widgets.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.qcloud.iot.utils.AspectRatio

class RatioRelativeLayout : RelativeLayout {

    private var mViewType = 0
    private var ratio: AspectRatio? = null

    constructor(context: Context, viewType : Int) : super(context){
        mViewType = viewType
        init(context, LayoutInflater.from(context), null)
    }

    constructor(context: Context) : super(context) {
        init(context, LayoutInflater.from(context), null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init(context, LayoutInflater.from(context), attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, LayoutInflater.from(context), attrs)
    }


    protected fun init(context: Context, layoutInflater: LayoutInflater, attrs: AttributeSet?) {
    }

    /**
     * Only stores the ratio. The new ratio is applied the next time the view is measured.
     */
    fun setRatio(aspectRatio: AspectRatio?) {
        ratio = aspectRatio
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This first pass leaves a measured size on the view before the ratio receives it through
        // this. With no ratio set, the result of this pass is final.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (ratio != null) {
            // Index 0 of the returned array is used as the width spec and index 1 as the height
            // spec for the remeasure.
            val measuredSpec = ratio!!.makeMeasureSpec(this)
            super.onMeasure(measuredSpec[0], measuredSpec[1])
        }
    }
}
