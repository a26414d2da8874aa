/*
 * Provides the statistics-chart variant on BaseGraphicView, with a ChartView as its cover view. It
 * decides whether new filter criteria require a reload and passes a chart option to the cover
 * view.
 */
package com.qc.iot.scene.analysis.widget.style1

import android.content.Context
import android.util.AttributeSet
import app.model.pair.StringPair
import com.qc.iot.scene.analysis.source.ChartOption
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.widget.BaseGraphicView

/**
 * 图形样式控件 2
 *
 * 统计图表
 */
open class GraphicView2 @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseGraphicView<List<ChartDataDto>, ChartView.Vm, ChartView>(context, attr, defStyleAttr) {

    /**
     * An injected checker, when present, decides alone. Otherwise a pending radio-key change
     * forces one reload, since the flag is reset on every call. Failing that, criteria match when
     * the device keys match as strings: "A" and "A" match, "A" and a null device differ, and two
     * null keys match.
     */
    override fun isSameCriteria(oldVal: FilterCriteriaDto, newVal: FilterCriteriaDto?): Boolean {
        mNotNeedToRefreshChecker?.isSameFilter(oldVal, newVal)?.let { return it }

        val mSelectOptKeyChange = mSelectOptKeyChange
        this.mSelectOptKeyChange = false
        return if (mSelectOptKeyChange) {
            false
        } else {
            val v1 = oldVal.mDevice?.key as? String
            var v2: String? = null
            newVal?.mDevice?.let {
                v2 = it.key as? String
            }

            v1 == v2
        }
    }

    override fun createCoverView(context: Context): ChartView {
        return ChartView(context)
    }

    /**
     * Does nothing when the cover view has not been created yet.
     */
    fun setConverter(converter: ChartOption): GraphicView2 {
        val mCoverView = mCoverView
        if (mCoverView != null) {
            mCoverView.setConverter(converter)
        }
        return this
    }

    /**
     * The override only narrows the return type for chaining.
     */
    override fun setRadioGroupOpt(opts: List<StringPair>, checkIndex: Int, initialCheckIndex: Int?): GraphicView2 {
        super.setRadioGroupOpt(opts, checkIndex, initialCheckIndex)
        return this
    }
}
