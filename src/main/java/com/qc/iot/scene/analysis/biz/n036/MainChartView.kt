/*
 * Chart widget that inflates its own layout and supplies the base GraphicView1 with its chart and
 * filter children.
 */
package com.qc.iot.scene.analysis.biz.n036

import android.content.Context
import android.util.AttributeSet
import com.qc.iot.scene.analysis.source.FilterView2
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.widget.style1.BaseChartView
import com.qc.iot.scene.analysis.widget.style1.GraphicView1

class MainChartView(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) :
    GraphicView1(context, attributeSet, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    override val layoutRes: Int get() = R.layout.scene_analysis_widget_n037
    /**
     * Looked up on every access; the !! throws if the layout lacks this id.
     */
    override val chartView: BaseChartView<*> get() = findViewById(R.id.wgt37v2)!!
    /**
     * Requested as this package's FilterView, which filters element options by the device's scene
     * config.
     */
    override val filterView: FilterView2 get() = findViewById<FilterView>(R.id.wgt37v1)!!
}
