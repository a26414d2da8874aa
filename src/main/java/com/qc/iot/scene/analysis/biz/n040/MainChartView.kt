/*
 * Binds a chart widget layout to the base chart view by supplying the layout resource and looking
 * up its chart and filter child views by id; each getter runs a fresh lookup on every access.
 */
package com.qc.iot.scene.analysis.biz.n040

import android.content.Context
import android.util.AttributeSet
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.widget.style1.BaseChartView
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.iot.scene.analysis.source.FilterView2

class MainChartView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GraphicView1(context, attributeSet, defStyleAttr) {

    override val layoutRes: Int get() {
        return R.layout.scene_analysis_widget_n041
    }

    override val chartView: BaseChartView<*> get() {
        // The non-null assertion throws if the inflated layout lacks this id, so the id must stay
        // in that layout.
        return findViewById(R.id.wgt41v2)!!
    }

    override val filterView: FilterView2 get() {
        return findViewById<FilterView>(R.id.wgt41v1)!!
    }

}
