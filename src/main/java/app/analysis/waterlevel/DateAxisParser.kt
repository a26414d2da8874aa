/*
 * Post-processes the base parser's chart data in two passes: it rewrites the x-axis labels into
 * fuller date-time text based on which date filter is selected, then stamps every series with the
 * selected element's value. The filter criteria come from the provider each time a pass runs, so
 * the selection at parse time is used.
 */
package app.analysis.waterlevel

import app.helper2.StringUtils
import app.ui.contract.KeyValuePair
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.parser.ChartDataParser2

internal class DateAxisParser(private val filterCriteriaProvider: () -> FilterCriteriaDto?) :
    ChartDataParser2() {

    override fun invoke(`object`: Any?): List<ChartDataDto> {
        val chartDataList: List<ChartDataDto> = super.invoke(`object`)

        run {
            //设置“横坐标”类型
            if (chartDataList.isNotEmpty()) {
                // Only the first item's axis is read, but the rewritten list is later assigned to
                // every item, so all series end up sharing one axis.
                val xAxisList: List<String> = chartDataList[0].mXYAxisDto?.xAxis ?: listOf()

                val filterCriteriaDto: FilterCriteriaDto? = filterCriteriaProvider()

                var xAxisListCopy: List<String>? = null

                val mDate: KeyValuePair? = filterCriteriaDto?.mDate;//选中日期
                val mMonth: KeyValuePair? = filterCriteriaDto?.mMonth;//选中月份
                // A selected date wins over a selected month; with neither, xAxisListCopy stays
                // null.
                if (mDate != null) {
                    //时
                    xAxisListCopy = xAxisList.map { if (it.length == 13) "$it:00" else it }
                } else if (mMonth != null) {
                    //日
                    val monthStr: String = StringUtils.orDefault(mMonth.value)
                    // The year is the text before the first "-" of the month value, or the whole
                    // value if it has no "-".
                    val yearStr: String = monthStr.split("-")[0];
                    // A 5-character label gets the year and "-" in front, and other labels pass
                    // unchanged.
                    xAxisListCopy = xAxisList.map { if (it.length == 5) "$yearStr-$it" else it }
                }

                if (xAxisListCopy != null) {
                    for (chartDataDto in chartDataList) {
                        chartDataDto?.mXYAxisDto?.xAxis = xAxisListCopy;
                    }
                }
            }
        }

        run {
            //设置“要素”类型
            val mElement: KeyValuePair? = filterCriteriaProvider()?.mElement;//选中要素
            for (chartDataDto in chartDataList) {
                // With no element selected this writes null, overwriting any name the base parser
                // set.
                chartDataDto?.mSeriesElementName = mElement?.value;
            }
        }
        return chartDataList
    }

}
