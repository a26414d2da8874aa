package app.chart.style

/**
 * Option text the analysis charts share.
 */
object ChartDefaults {
    object Defaults {
        /** Keeps a tooltip inside the chart; written inside a tooltip block, before its formatter. */
        fun tooltipStyle(): String = "confine: true,"
    }
}
