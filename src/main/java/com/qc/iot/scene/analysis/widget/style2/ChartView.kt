/*
 * A style variant of the chart container whose only change is that createChart builds the style2
 * SimpleChartView. It passes on the cursor flag and applies the caller's configuration block to
 * that view.
 */
package com.qc.iot.scene.analysis.widget.style2

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class ChartView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    isCursorEnable: Boolean = true
) :
    com.qc.iot.scene.analysis.widget.style1.ChartView(context, attributeSet, defStyle, isCursorEnable) {

    override fun createChart(
        context: Context,
        isCursorEnable: Boolean,
        block: com.qc.iot.scene.analysis.widget.style1.SimpleChartView.() -> Unit
    ): View {
        return SimpleChartView(context, isCursorEnable = isCursorEnable).apply(block)
    }
}
