/*
 * A style variant of the main chart container whose createChart returns the style2
 * SimpleChartView. It forwards the cursor flag and applies the caller's configuration block to
 * that view.
 */
package com.qc.iot.scene.analysis.widget.style2

import android.content.Context
import android.util.AttributeSet
import android.view.View

class MainChartView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    isCursorEnable: Boolean = true
) :
    com.qc.iot.scene.analysis.widget.style1.MainChartView(
        context, attributeSet, defStyle, isCursorEnable
    ) {

    override fun createChart(
        context: Context,
        isCursorEnable: Boolean,
        block: com.qc.iot.scene.analysis.widget.style1.SimpleChartView.() -> Unit
    ): View {
        return SimpleChartView(context, isCursorEnable = isCursorEnable).apply(block)
    }
}
