/*
 * Supplies GraphicView1 with its layout and with the chart and filter views found inside it.
 */
package com.qc.iot.scene.analysis.biz.n032

import android.content.Context
import android.util.AttributeSet
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.widget.style1.BaseChartView
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.iot.scene.analysis.source.FilterView2

class MainChartView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : GraphicView1(context, attributeSet, defStyleAttr) {

    /**
     * Each read looks the view up again, and the !! throws if the layout lacks that id.
     */
    override val chartView: BaseChartView<*> get() = findViewById(R.id.wgt33v2)!!

    /**
     * The view at this id is requested as this package's FilterView, so the layout must hold that
     * type there.
     */
    override val filterView: FilterView2 get() = findViewById<FilterView>(R.id.wgt33v1)!!

    override val layoutRes: Int get() = R.layout.scene_analysis_widget_n033


}
