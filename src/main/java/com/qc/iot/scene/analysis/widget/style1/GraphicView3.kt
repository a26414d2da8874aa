/*
 * A ranking card whose cover is a PercentView, which the base graphic view fills with a list of
 * percentage items. The overrides keep the base behaviour but return GraphicView3, so setup calls
 * can be chained.
 */
package com.qc.iot.scene.analysis.widget.style1

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import app.model.pair.StringPair
import com.qc.iot.scene.analysis.entity.PercentViewVo
import com.qc.iot.scene.analysis.widget.BaseGraphicView
import com.qc.iot.scene.analysis.widget.PercentView

/**
 * 图形样式控件 3
 *
 * 排行：标题、时间段选项（setRadioGroupOpt）下是各项的百分比进度条
 */
open class GraphicView3 @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseGraphicView<List<PercentViewVo>, PercentView.Vm, PercentView>(context, attr, defStyleAttr) {

    override fun createCoverView(context: Context): PercentView {
        return PercentView(context)
    }

    /** 配置百分比视图 */
    fun configurePercentView(block: PercentView.() -> Unit): GraphicView3 {
        // The block runs only when the cover view exists. Otherwise nothing is configured, and the
        // call still returns this.
        mCoverView?.let(block)
        return this
    }

    override fun setRadioGroupOpt(options: List<StringPair>, initCheckedIndex: Int, expectedCount: Int?): GraphicView3 {
        super.setRadioGroupOpt(options, initCheckedIndex, expectedCount)
        return this
    }

    override fun setTitle2(title: String?, icon: Drawable?): GraphicView3 {
        setTitle(title, icon)
        return this
    }
}
