package com.qc.iot.scene.analysis.widget.style1

import android.content.Context
import android.util.AttributeSet

/**
 * The chart of a chart card with its filter bar above it (GraphicView1's layout).
 */
open class MainChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ChartView(context, attrs, defStyleAttr)
