/*
 * A style variant of the graphic widget that builds its chart area as a style2 ChartView with the
 * cursor always turned off, and uses a TitleView for its title. setTitle and setUpdateTime cast
 * mTitleView to TitleView and do nothing if it is another view.
 */
package com.qc.iot.scene.analysis.widget.style2

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import com.qc.iot.scene.analysis.widget.TitleView

class GraphicView2 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) :
    com.qc.iot.scene.analysis.widget.style1.GraphicView2(context, attributeSet, defStyle) {

    override fun createChartView(context: Context): com.qc.iot.scene.analysis.widget.style1.ChartView {
        return ChartView(context, isCursorEnable = false)
    }

    override fun setTitle(title: String?, icon: Drawable?): GraphicView2 {
        (mTitleView as? TitleView)?.setTitle(title, icon)
        return this
    }

    override fun getTitleTextView(): View {
        return TitleView(context)
    }

    fun setUpdateTime(updateTime: String) {
        (mTitleView as? TitleView)?.setUpdateTime(updateTime)
    }
}
