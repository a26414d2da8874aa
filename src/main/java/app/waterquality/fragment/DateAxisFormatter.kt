/*
 * Builds the date-mode X axis for the history chart by copying the labels in order and adding
 * ":00" to each label that is exactly 13 characters long; the recent-days and month builders
 * return null.
 */
package app.waterquality.fragment

import app.scene.chart2.FilterableChartParser
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto

// 历史数据的X轴: 长度为13的时间补上":00",其余原样保留。
class DateAxisFormatter(getFilterCriteriaDto: () -> FilterCriteriaDto?) :
    FilterableChartParser(getFilterCriteriaDto) {

    override fun buildRecentAxis(xList: List<String>): MutableList<String>? {
        return null
    }

    override fun buildMonthAxis(xList: List<String>,
                                month: String): MutableList<String>? {
        return null
    }

    override fun buildDateAxis(xList: List<String>,
                               date: String): MutableList<String>? {
        val lst: MutableList<String> = mutableListOf()
         xList.forEach {
             var dd = it
             // Only length 13 matches, so a 13-character label becomes 16 characters, and any
             // other length, including empty, passes through unchanged.
             if ( dd.length == 13) dd = "${dd}:00"
             lst.add(dd)
        }
        return lst
    }
}
