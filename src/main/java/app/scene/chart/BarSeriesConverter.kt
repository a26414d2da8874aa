/*
 * Turns the three direction series into a string of chart options for a stacked bar chart. The
 * series are matched by key in the order of TrafficChartFragment.directions. Their y values are
 * joined by x index into one data row per label, and the rows are placed in a single series
 * literal that is passed to buildOption. The class also gives a slider zoom and a tooltip script
 * that reads the columns of these rows.
 */
package app.scene.chart

import app.chart.option.BarChartOption
import com.qc.iot.scene.analysis.entity.ChartDataDto

class BarSeriesConverter : BarChartOption() {


    override fun build(dataList: List<ChartDataDto>): String? {
        // An empty input gives null and not an empty option.
        if (dataList.isEmpty()) return null
        val color = getColorList()[0]
        val list = TrafficChartFragment.directions
        // If no entry has a given key, its series stays null and its axis lists fall back to
        // empty.
        val d1 = dataList.firstOrNull { it.mKey == list[0] }
        val d2 = dataList.firstOrNull { it.mKey == list[1] }
        val d3 = dataList.firstOrNull { it.mKey == list[2] }

        // The x labels come only from the total series. If that entry is missing, no rows are
        // written even when enter and leave have data.
        val xAxisList = d1?.mXYAxisDto?.xAxis ?: emptyList()
        val all = d1?.mXYAxisDto?.yAxis ?: emptyList()
        val enter = d2?.mXYAxisDto?.yAxis ?: emptyList()
        val leave = d3?.mXYAxisDto?.yAxis ?: emptyList()
        val yAxisDataStr = StringBuilder().apply {
            for (i in xAxisList.indices) {
                val x = xAxisList[i]
                // Each row is label, total, enter, leave; for example ['A', 12, 7, 5]. A series
                // shorter than the labels gives the text null in that column.
                append("['$x', ${all.getOrNull(i)}, ${enter.getOrNull(i)}, ${leave.getOrNull(i)}],\n")
            }
        }

        //总车辆数，进入车辆数，离开车辆数
        return buildOption("""
            {
                  name: '${d1?.mSeriesElementName}',
                  data: [${yAxisDataStr}],
                  color: '$color',
                  type: 'bar',
                  stack: 'total',
                  label: {
                    show: true,
                    position: 'top'
                  },
            },
        """.trimIndent())
    }

    override fun dataZoom(): String = """{
type: 'slider',
show: true,
start: 0,
end: 5
}""".trimIndent()

    /**
     * Column 1 of each row (the total) sets the bar height, while this tooltip shows only column 2
     * (enter) and column 3 (leave).
     */
    override fun formatterScript(): String = """function (params) {
  console.log(params);
  let x = params[0].axisValue;
  var str = '';
  str += '车牌地 : ' + x + '<br/>';
  for (var j = 0; j < params.length; j++) {
    str += '进入 : ';
    str +=
      '<span style="font-weight:bold">' + params[j].data[2] + '</span>';
    str += ' 辆<br/>';
    str += '离开 : ';
    str +=
      '<span style="font-weight:bold">' + params[j].data[3] + '</span>';
    str += ' 辆<br/>';
  }
  return str;
}""".trimIndent()

}
