/*
 * Turns short x-axis labels into full ones for the filterable line chart by adding a year or a
 * date, with one override per range kind of FilterableChartParser.
 */
package app.analysis.fragment

import app.scene.chart2.FilterableChartParser
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import java.util.Calendar

/**
 * x轴标签格式化
 */
internal class XAxisLabelFormatter(getFilterCriteriaDto: () -> FilterCriteriaDto?) : FilterableChartParser(getFilterCriteriaDto) {

    /**
     * Expects MM-dd labels from oldest to newest. Walking newest first, labels get the current
     * year Y up to and including "01-01"; after that the flag stays set and every older label gets
     * Y-1. For example, ["12-31","01-01","01-02"] becomes ["Y-1-12-31","Y-01-01","Y-01-02"]. The
     * list is then reversed back to its original order.
     */
    override fun buildRecentAxis(xList: List<String>): MutableList<String> {
        var isYearChanged = false
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val result = ArrayList<String>()
        // 从最近的日期往前遍历，01-01 之前的日期属于上一年
        xList.reversed().forEach {
            if(isYearChanged){
                result.add("${year - 1}-$it")
            } else{
                result.add("$year-$it")
            }
            if(!isYearChanged){
                isYearChanged = "01-01" == it
            }
        }
        result.reverse()
        return result
    }

    /**
     * The year is the text before the first "-" in month. Only 5-character labels get it
     * prepended. If month does not parse, this prints the error and returns null.
     */
    override fun buildMonthAxis(xList: List<String>, month: String): MutableList<String>? {
        try {
            val year = month.split("-")[0].toInt()
            return xList.map {
                var result = it
                if(it.length == 5){
                    result = "$year-" + result
                }
                return@map result
            }.toMutableList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Puts date and a space in front of 5-character labels; labels of any other length are left as
     * they are.
     */
    override fun buildDateAxis(xList: List<String>, date: String): MutableList<String> {
        return xList.map {
            var result = it
            if(result.length == 5){
                result = "$date " + result
            }
            return@map result
        }.toMutableList()
    }
}
