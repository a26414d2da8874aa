/*
 * Works out a [start, end] pair of yyyy-MM-dd strings for chart queries from a FilterCriteriaDto.
 * The date is checked first, then the month, then the recent-period option, so a set date wins
 * over the other two. getDefaultDateRange adds nothing and forwards to the same logic.
 */
package app.analysis.report.chart

import app.helper2.StringUtils
import app.util2.DateUtils
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import java.math.BigDecimal
import java.util.Calendar

fun getDefaultDateRange(mFilterCriteria: FilterCriteriaDto): ArrayList<String> {
    return getDateRange(mFilterCriteria)
}

fun getDateRange(mFilterCriteria: FilterCriteriaDto): ArrayList<String> {
    var startDate = ""
    var endDate = ""


    val mDate = mFilterCriteria.mDate
    val mMonth = mFilterCriteria.mMonth
    val mHour = mFilterCriteria.mHour

    // Gives a single-day range with the same value at both ends, and falls back to today when the
    // date value is missing or empty.
    fun fetchDate(): ArrayList<String> {
        // 按日期区间查询
        var dDate = StringUtils.orDefault(mDate?.value)
        if (dDate.isEmpty()) {
            dDate = DateUtils.formatNow("yyyy-MM-dd")
        }
        return arrayListOf(dDate, dDate)
    }

    return when {
        mDate != null -> fetchDate()  // 按日期区间查询
        mMonth != null -> { // 按月份查询
            try {
                val date =  StringUtils.orDefault(mMonth.value)
                // The month value is expected to be a year and month joined by "-"; with fewer
                // parts, split[1] throws and both ends stay empty strings.
                val split = date.split("-")
                val num1 = BigDecimal(split[0]).toInt()
                val num2 = BigDecimal(split[1]).toInt()
                // Pads the month to two digits, so 3 becomes "03".
                val curr2 = if (num2 < 10) "0$num2" else num2.toString()
                // 月份起始日期
                startDate = "$num1-$curr2-01"
                Calendar.getInstance().run {
                    // Calendar 月份从 0 开始：num2 即下个月
                    if (num2 < 12) set(num1, num2, 1)
                    else set(num1 + 1, 0, 1)
                    add(Calendar.DATE, -1) // 最后一天
                    endDate = DateUtils.formatDate(time, "yyyy-MM-dd")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // On any parse failure, whichever end was not yet assigned is returned as an empty
            // string.
            return arrayListOf(startDate, endDate)
        }
        mHour != null -> { // 按近一周、近两周、近一月时间查询
            // Expects at least three options; with fewer, the index lookup throws and the start
            // comes from orDefault below.
            val chartStyles = SceneAnalysisFragment.getRecentOptions()
            val today = DateUtils.formatNow("yyyy-MM-dd")
            var oldDay: String? = null
            try {
                Calendar.getInstance().run {
                    // A non-String key becomes null and takes the seven-day default, unless an
                    // option key is also null.
                    val key = mHour.key as? String
                    when {
                        // Going back 6, 13 or 29 days from today gives inclusive spans of 7, 14
                        // and 30 days.
                        key == chartStyles[0].key -> add(Calendar.DATE, -6)
                        key == chartStyles[1].key -> add(Calendar.DATE, -13)
                        key == chartStyles[2].key -> add(Calendar.DATE, -29)
                        else -> add(Calendar.DATE, -6)
                    }
                    oldDay = DateUtils.formatDate(time, "yyyy-MM-dd")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return arrayListOf(StringUtils.orDefault(oldDay), today)
        }
        else -> fetchDate() // 按日期区间查询
    }
}
