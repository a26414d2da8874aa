/*
 * Adjusts the filter chart's x-axis labels for date ranges. Labels that are exactly 13 characters
 * long get ":00" appended, and all other labels pass through unchanged. The month and recent
 * builders return null instead of a list.
 */
package app.scene.analysis.fragment2

import app.scene.chart2.FilterableChartParser
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto

class XAxisLabelProvider(getFilterCriteriaDto: () -> FilterCriteriaDto?) :
    FilterableChartParser(getFilterCriteriaDto) {

    override fun buildDateAxis(xList: List<String>, date: String): List<String> {
        // Example: "yyyy-MM-dd HH" (13 characters) becomes "yyyy-MM-dd HH:00", while a
        // 16-character label stays as it is.
        return xList.map {
            if (it.length == 13) { // hour label without minutes, "yyyy-MM-dd HH"
                "${it}:00"
            } else {
                it
            }
        }
    }

    override fun buildMonthAxis(xList: List<String>, month: String): List<String>? {
        return null
    }

    override fun buildRecentAxis(xList: List<String>): List<String>? {
        return null
    }

}
