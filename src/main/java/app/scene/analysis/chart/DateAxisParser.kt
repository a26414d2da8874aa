/*
 * Wraps the base chart parser so that every two-character x-axis label gains the date from the
 * provider, turning a label such as 08 into that date, a space and 08:00.
 */
package app.scene.analysis.chart

import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto
import com.qc.iot.scene.analysis.parser.ChartDataParser2

/*
* X轴数据解析器
* */
class DateAxisParser(private val dateProvider: () -> String?) : ChartDataParser2() {

    override fun invoke(obj: Any?): List<ChartDataDto> {
        val charDtoList = super.invoke(obj)

        val date = dateProvider()
        if (date.isNullOrEmpty()) return charDtoList
        if (charDtoList.isEmpty()) return charDtoList

        // Only the first chart's x axis is read, and the one rebuilt list is assigned to every
        // chart, so all charts share the same list.
        val xAxis = charDtoList[0].mXYAxisDto?.xAxis ?: emptyList()
        val newXAxis = arrayListOf<String>()
        xAxis.forEach { hours ->
            val newHour = if (hours.length == 2) "$date $hours:00" else hours
            newXAxis.add(newHour)
        }

        charDtoList.forEach { charData ->
            charData.mXYAxisDto?.xAxis = newXAxis
        }

        return charDtoList
    }
}
