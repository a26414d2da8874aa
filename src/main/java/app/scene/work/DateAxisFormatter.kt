/*
 * Fills in missing date parts on chart axis labels so that each one becomes a full timestamp: a
 * two-character hour gets the selected date, and a five-character month-day label gets a year.
 */
package app.scene.work

import app.scene.chart2.FilterableChartParser
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import java.util.Calendar

/**
 * 日期轴格式化：将短日期补全为完整日期格式
 */
class DateAxisFormatter(
    getFilterCriteriaDto: () -> FilterCriteriaDto?
) : FilterableChartParser(getFilterCriteriaDto) {

    override fun buildDateAxis(xList: List<String>, date: String): List<String> =
        xList.map { x ->
            if (x.length == 2) "$date $x:00" else x
        }

    override fun buildMonthAxis(xList: List<String>, month: String): List<String>? {
        return try {
            // The year is the text before the first dash; if that part is not numeric, it throws,
            // the error is printed, and null is returned.
            val year = month.split("-")[0].toInt()
            xList.map { x ->
                if (x.length == 5) "$year-$x" else x
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun buildRecentAxis(xList: List<String>): List<String> {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val list = ArrayList<String>()
        var afterNewYear = false
        // 从最近的日期往前遍历，01-01 之前的日期属于上一年
        for (x in xList.reversed()) {
            if (x.length == 5) {
                if (afterNewYear) list.add("${currentYear - 1}-$x")
                else list.add("$currentYear-$x")
                // Example in year Y with labels 12-31, 01-01, 01-02: going backwards, 01-02 and
                // 01-01 get Y, the flag turns on after 01-01, so 12-31 gets Y-1.
                if (!afterNewYear) afterNewYear = "01-01" == x
                continue
            }
            list.add(x)
        }
        return list.reversed()
    }
}
