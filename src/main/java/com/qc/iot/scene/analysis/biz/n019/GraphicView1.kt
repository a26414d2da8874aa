/*
 * Points the shared style1 chart widget at layout scene_analysis_widget_n025, giving the base
 * class the filter view wgt25v1 and the chart view wgt25v2 found inside it.
 */
package com.qc.iot.scene.analysis.biz.n019

import android.content.Context
import android.util.AttributeSet
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.widget.style1.BaseChartView
import shared.base.ui.module.analysis.widget.FilterView

class GraphicView1 @JvmOverloads
constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : com.qc.iot.scene.analysis.widget.style1.GraphicView1(context, attributeSet, defStyleAttr) {

    override fun getLayoutRes(): Int {
        return R.layout.scene_analysis_widget_n025
    }

    // These lookups only succeed once the layout from getLayoutRes has been inflated into this
    // view; before that, findViewById returns null.
    override fun getFilterView(): FilterView {
        return findViewById(R.id.wgt25v1)
    }

    override fun getChartView(): BaseChartView<*> {
        return findViewById(R.id.wgt25v2)
    }

}
