/*
 * Bar chart option with a blank y-axis title and no fill color.
 */
package app.analysis.fragment.data

import app.chart.option.BarChartOption

class EmptyChartConfig : BarChartOption(){
    init {
        setYAxisTitle("")
        setWithFillColor(false)
    }
}
