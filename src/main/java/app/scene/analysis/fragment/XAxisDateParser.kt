/*
 * Extends ChartDataParser2 by turning two-character hour ticks into full date-time labels, using
 * the date held in the current filter.
 */
package app.scene.analysis.fragment

import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.parser.ChartDataParser2

class XAxisDateParser(private val getFilterCriteriaDto: () -> FilterCriteriaDto?) : ChartDataParser2() {

    override fun invoke(gConfig: Any?): List<ChartDataDto> {
        val result = super.invoke(gConfig)
        if (result.isNullOrEmpty()) return result
        val xAxis = result[0].mXYAxisDto?.xAxis ?: emptyList()
        val mDate = getFilterCriteriaDto.invoke()?.mDate
        //两位小时刻度补全为完整日期时间
        val newXAxis: List<String>? = mDate?.let {
            xAxis.map { x ->
                if (x.length == 2) {
                    it.value + " " + x + ":00"
                } else {
                    x
                }
            }
        }
        if (newXAxis == null) return result
        // Every series gets the first series' converted axis.
        for (item in result) {
            item.mXYAxisDto?.xAxis = newXAxis
        }
        return result
    }
}
