/*
 * Runs the ChartDataParser2 parse and then replaces the x axis of every series with one built from
 * the current filter criteria. The provider is queried on each invoke, and subclasses supply the
 * three builders, each given the first series' existing x axis.
 */
package app.scene.chart2

import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.parser.ChartDataParser2

/**
 * 可过滤的图表解析
 *
 * @param filterCriteriaProvider 过滤条件提供者
 */
abstract class FilterableChartParser(
    private val filterCriteriaProvider: () -> FilterCriteriaDto?
) : ChartDataParser2() {
    final override fun invoke(data: Any?): List<ChartDataDto> {
        val listData = super.invoke(data)

        if (listData.isNotEmpty()) {

            val firstDto = listData[0]
            // Only the first series' axis is used as input, and it is empty when that series has
            // no axis data.
            val oldAxis = firstDto.mXYAxisDto?.xAxis.orEmpty()

            val filterCriteriaDto = filterCriteriaProvider.invoke()
            val tempDate = filterCriteriaDto?.mDate
            val tempMonth = filterCriteriaDto?.mMonth

            // 根据条件提取新的轴
            val newAxis = when {
                // Priority is date, then month, then the recent-30 flag; with none set, or with a
                // builder returning null, every series keeps its own axis.
                tempDate != null -> {
                    // 解析日期
                    buildDateAxis(oldAxis, tempDate.value)
                }

                tempMonth != null -> {
                    // 解析月份
                    buildMonthAxis(oldAxis, tempMonth.value)
                }

                filterCriteriaDto?.isRecently30 == true -> {
                    // 获取近30天
                    buildRecentAxis(oldAxis)
                }

                else -> null
            }

            // 重设轴
            if (newAxis != null) {
                listData.forEach {
                    // Series without axis data are skipped, and all the others share the same list
                    // instance.
                    it.mXYAxisDto?.xAxis = newAxis
                }
            }
        }

        return listData
    }

    abstract fun buildDateAxis(oldAxis: List<String>, value: String): List<String>?
    abstract fun buildMonthAxis(oldAxis: List<String>, value: String): List<String>?
    abstract fun buildRecentAxis(oldAxis: List<String>): List<String>?
}
