/*
 * A GraphicView1 that inflates the n036 widget layout and hands its filter and chart children to
 * the parent. The filter child is looked up as this package's FilterView, so the scene-config
 * element filtering applies. Both getters search the view tree on each access and throw if their
 * id is absent.
 */
package com.qc.iot.scene.analysis.biz.n035

import android.content.Context
import android.util.AttributeSet
import com.qc.iot.scene.analysis.source.FilterView2
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.widget.style1.BaseChartView
import com.qc.iot.scene.analysis.widget.style1.GraphicView1

class MainChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : GraphicView1(context, attrs, defStyle) {

    override val layoutRes: Int get() = R.layout.scene_analysis_widget_n036

    override val filterView: FilterView2 get() = findViewById<FilterView>(R.id.wgt36v1)!!

    override val chartView: BaseChartView<*> get() = findViewById(R.id.wgt36v2)!!
}
