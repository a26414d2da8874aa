/*
 * Expands short x-axis labels into full date strings for the filterable chart parser, with one
 * rule per axis kind: hour labels on a day axis, a year prefix on a month axis, and an inferred
 * year on a recent-days axis.
 */
package app.scene.analysis.fragment3

import app.scene.chart2.FilterableChartParser
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import java.util.Calendar

/**
 * 过滤X轴 日期格式
 *
 */
class DateXAxisFormatter(getFilterCriteriaDto: () -> FilterCriteriaDto?) :
    FilterableChartParser(getFilterCriteriaDto) {

  override fun buildDateAxis(xList: List<String>, date: String): List<String> {
    return xList.map { xAxisValue ->
      when (xAxisValue.length) {
        // A two-character hour value such as "08" becomes the date, a space and "08:00". Labels of
        // any other length pass through unchanged.
        2 -> "$date $xAxisValue:00"
        else -> xAxisValue
      }
    }
  }

  override fun buildMonthAxis(xList: List<String>, month: String): List<String>? {
    return try {
      // Takes the number before the first dash of the month. If parsing fails, the stack trace is
      // printed and null is returned instead of a list.
      val parseInt = month.split("-")[0].toInt()
      xList.map { xAxisValue ->
        when (xAxisValue.length) {
          5 -> "${parseInt}-${xAxisValue}"
          else -> xAxisValue
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
      null
    }
  }

  override fun buildRecentAxis(xList: List<String>): List<String> {
    val calendar: Calendar = Calendar.getInstance()
    val year: Int = calendar.get(Calendar.YEAR)
    var over = false
    // 从最近的日期往前推，经过 01-01 之后的日期属于上一年
    return xList.reversed().map {
      val value = if (over) {
        "${year - 1}-$it"
      } else {
        "$year-$it"
      }
      // The "01-01" label itself keeps the current year. Only labels older than it get the
      // previous year.
      if (!over) {
        over = "01-01" == it
      }
      value
    }.reversed()
  }
}
