/*
 * Builds ECharts pie-chart option text from the first series only, turning each x label into a
 * slice name with the y value at the same index. The full shared palette is written as the chart's
 * color list. The tooltip text comes from the overridable tooltipFormatter. A position function
 * keeps the tooltip box inside the window.
 */
package app.chart.option

import com.qc.iot.scene.analysis.source.ChartOption
import app.chart.style.ChartColors
import com.qc.iot.scene.analysis.entity.ChartDataDto

open class PieChartOption : ChartOption {

    /**
     * Never returns null: an empty list gives a pie with an empty data array.
     */
    override fun build(dataList: List<ChartDataDto>): String {
        return buildOption(dataList)
    }

    fun buildOption(list: List<ChartDataDto>): String {
        var sb = ""
        if (list.isNotEmpty()) {
            // Any series after the first is ignored.
            val data = list[0]
            val xList = data.mXYAxisDto?.xAxis.orEmpty()
            val yList = data.mXYAxisDto?.yAxis.orEmpty()
            for (i in xList.indices) {
                var name = xList[i]
                // A y list shorter than the x list leaves the remaining slices with value: null.
                val value = yList.getOrNull(i)
                sb += "{ value: $value, name: '${escapeJs(name)}' },\n"
            }
        }
        var colors = ""
        // Every palette color is written out, each quoted and followed by a comma.
        ChartColors.colorList().forEach {
            colors += "'$it',"
        }

        // The position function centers the tooltip on the pointer, then clamps it 10px inside the
        // window. Example: pointer x = 20 with width 100 gives offsetX -30, which is reset to 10.
        return """
{
  tooltip: {
    padding: 4,
    backgroundColor: '#515A6E',
    borderColor: '#515A6E',
    textStyle: {
      color: '#FFFFFF',
      fontSize: 12
    },
    trigger: 'item',
    ${tooltipFormatter()}
        position: function (point, params, dom) {
          var x = point[0];
          var y = point[1];
          var width = dom.clientWidth;
          var height = dom.clientHeight;
          var windowWidth = window.innerWidth;
          var windowHeight = window.innerHeight;
          var padding = 10;
          var offsetX = x - width / 2;
          var offsetY = y - height / 2;
          if (offsetX < 0) {
            offsetX = padding;
          }
          if (x + width / 2 > windowWidth) {
            offsetX = windowWidth - width - padding;
          }
          if (offsetY < 0) {
            offsetY = padding;
          }
          if (y + height / 2 > windowHeight) {
            offsetY = windowHeight - height - padding;
          }
          return [offsetX, offsetY];
        }
  },
  color: [$colors],
  series: [
    {
//      center: ['50%', '40%'],
      label: {
        textStyle: {
          fontSize: 12
        }
      },
      type: 'pie',
      radius: '70%',
      itemStyle: {
        borderRadius: 4,
        borderColor: '#fff',
        borderWidth: 2
      },
      data: [
        $sb
      ]
    }
  ]
}
                         """.trimIndent()
    }

    private fun escapeJs(value: Any?): String {
        val text = value.toString()
        val sb = StringBuilder(text.length)
        for (c in text) {
            when (c) {
                '\\' -> sb.append("\\\\")
                '\'' -> sb.append("\\'")
                '"' -> sb.append("\\\"")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '<', '>', '&', '\u2028', '\u2029' -> sb.append(String.format("\\u%04x", c.code))
                else -> sb.append(c)
            }
        }
        return sb.toString()
    }

    /**
     * The string is inserted bare before position, so it must be a whole key with a trailing
     * comma. {b}, {c} and {d} are the ECharts slice name, value and percentage.
     */
    open fun tooltipFormatter(): String {
        return "formatter: '{b} : <span style=\"font-weight:bold\">{c}</span> ({d}%)',"
    }

}
