/*
 * Supplies a GraphicView1 with its layout and the chart and filter views inside it. The filter is
 * this package's FilterView, so element narrowing by scene config applies.
 */
package com.qc.iot.scene.analysis.biz.n004

import android.content.Context
import android.util.AttributeSet
import com.qc.iot.scene.analysis.source.FilterView2
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.widget.style1.BaseChartView
import com.qc.iot.scene.analysis.widget.style1.GraphicView1

internal class MainChartView : GraphicView1 {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs,defStyleAttr)

    override val layoutRes: Int get() = R.layout.scene_analysis_widget_n038

    /**
     * Both getters look up the view on each access and throw if the layout lacks the id.
     */
    override val chartView: BaseChartView<*> get() = findViewById<BaseChartView<*>>(R.id.wgt38v2)!!

    override val filterView: FilterView2 get() = findViewById<FilterView>(R.id.wgt38v1)!!
}
