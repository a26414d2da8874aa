/*
 * Fills GraphicView1's three hooks with the n024 layout and its two child views, the n008 filter
 * and a chart. Each getter looks its view up by id on every access and throws if the view is
 * absent.
 */
package com.qc.iot.scene.analysis.biz.n008

import android.content.Context
import android.util.AttributeSet
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.widget.style1.BaseChartView
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.iot.scene.analysis.source.FilterView2

class MainChartView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null,
                                              defStyleAttr: Int = 0) : GraphicView1(context, attributeSet, defStyleAttr){

    override val layoutRes: Int
        get() = R.layout.scene_analysis_widget_n024

    override val filterView: FilterView2
        get() = findViewById<FilterView>(R.id.wgt24v1)!!

    override val chartView: BaseChartView<*>
        get() = findViewById(R.id.wgt24v2)!!
}
