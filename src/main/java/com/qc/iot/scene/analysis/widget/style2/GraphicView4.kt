/*
 * Replaces the style1 title with a TitleView3, which then receives the title text and, through
 * setUpdateTime, an update time.
 */
package com.qc.iot.scene.analysis.widget.style2

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.qc.iot.basic.widget.TitleView3

/**
 * GraphicView4 控件
 */
class GraphicView4 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    com.qc.iot.scene.analysis.widget.style1.GraphicView4(context, attrs, defStyleAttr) {

    override fun getTitleTextView(): View {
        return TitleView3(context)
    }

    /**
     * The unit drawable is ignored, and nothing is set if the current title view is not a
     * TitleView3.
     */
    override fun setTitle2(title: String?, unit: Drawable?): GraphicView4 {
        if (null == mTitleView || mTitleView !is TitleView3) {
            return this
        }
        (mTitleView as TitleView3).setTitle(title)
        return this
    }

    /**
     * Has no effect unless mTitleView is a TitleView3.
     */
    fun setUpdateTime(updateTime: String){
        if (mTitleView is TitleView3){
            (mTitleView as TitleView3).setTime(updateTime)
        }
    }
}
