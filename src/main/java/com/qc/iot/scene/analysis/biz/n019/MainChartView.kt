/*
 * Chart widget that gives GraphicView1 the n025 layout and finds its filter and chart child views
 * by id each time these properties are read.
 */
package com.qc.iot.scene.analysis.biz.n019

import android.content.Context
import android.util.AttributeSet
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.widget.style1.BaseChartView
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.iot.scene.analysis.source.FilterView2

class MainChartView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : GraphicView1(context, attributeSet, defStyleAttr) {

    override val layoutRes get() = R.layout.scene_analysis_widget_n025

    /**
     * Non-null asserted, so the layout must contain wgt25v1 as a style1 FilterView, or reading
     * this property throws.
     */
    override val filterView: FilterView2 get() = findViewById<com.qc.iot.scene.analysis.widget.style1.FilterView>(R.id.wgt25v1)!!

    override val chartView get() = findViewById<BaseChartView<*>>(R.id.wgt25v2)!!
}
