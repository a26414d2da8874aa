/*
 * Changes time-axis labels only in the single-date view: a 13-character label such as yyyy-MM-dd
 * HH gets :00 added, and other labels pass through unchanged.
 */
package app.scene.ground

import app.scene.chart2.FilterableChartParser
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto

/**
 * 小时级数据时间轴格式化
 * 按日数据补全 :00 后缀
 */
class HourAxisFormatter(
    getFilterCriteriaDto: () -> FilterCriteriaDto?
) : FilterableChartParser(getFilterCriteriaDto) {

    override fun buildMonthAxis(xList: List<String>, month: String): List<String>? = null

    override fun buildDateAxis(xList: List<String>, date: String): List<String> =
        xList.map { x ->
            if (x.length == 13) "$x:00" else x
        }

    override fun buildRecentAxis(xList: List<String>): List<String>? = null
}
