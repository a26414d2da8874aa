/*
 * Expands short x-axis labels into full date-time strings for the date, month and recent-days
 * modes of FilterableChartParser; labels of any other length are kept as they are.
 */
package app.scene.analysis.waterlevel.ui

import app.scene.chart2.FilterableChartParser
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import java.util.Calendar

/**
 * 横坐标是时间。监测数据中。需要根据筛选条件。生成用于显示的横坐标内容
 */
class TimeAxisFormatter(getFilterCriteriaDto: () -> FilterCriteriaDto?) :
    FilterableChartParser(getFilterCriteriaDto) {
    override fun buildDateAxis(xList: List<String>, date: String): List<String> {
        // With date d, the hour label "08" becomes "d 08:00"; only two-character labels change.
        return xList.map {
            // 将x轴的时刻拼接到时间之后
            if (it.length == 2) {
                "$date $it:00"
            } else {
                it
            }
        }
    }

    override fun buildMonthAxis(xList: List<String>, month: String): List<String>? {
        try {
            // Only the text before the first '-' is parsed; a non-numeric prefix makes the whole
            // axis null, and five-character "MM-DD" labels get the prefix in front.
            val start = month.split("-")[0].toInt()
            return xList.map {
                // 将x轴的时刻拼接到时间之后
                if (it.length == 5) {
                    "$start-$it"
                } else {
                    it
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    override fun buildRecentAxis(xList: List<String>): List<String> {
        // The newest label is taken to be in the device's current year.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val list = ArrayList<String>()
        var nextYear = false
        // 倒序遍历，01-01 之前的日期属于上一年
        xList.reversed().forEach {
            if (it.length != 5) {
                list.add(it)
            } else {
                // With current year Y and labels 12-31, 01-01, 01-02, walking backwards gives
                // Y-01-02, Y-01-01, then (Y-1)-12-31.
                if (nextYear) {
                    list.add("${year - 1}-$it")
                } else {
                    list.add("$year-$it")
                }
                // The flag flips only once, so only one year boundary is handled.
                if (!nextYear && "01-01" == it) {
                    nextYear = true
                }
            }
        }
        return list.reversed()
    }
}
