/*
 * Builds a ring-shaped pie option as script text from the first ChartDataDto. Positions 0 to 3 of
 * its yAxis, in the order ChartDataParser fills them, are copied onto both slices, so the tooltip
 * can show every figure whichever slice is hovered. Unlike the bar option, it always returns text,
 * even for an empty list.
 */
package analysis.scene.page

import app.chart.style.ChartDefaults
import com.qc.iot.scene.analysis.source.ChartOption
import com.qc.iot.scene.analysis.entity.ChartDataDto

class UsagePieChartOption : ChartOption {
    override fun build(dataList: List<ChartDataDto>): String {
        // With no data, seriesElementName and all four values are null and are written into the
        // script as the word null.
        val seriesElementName = if (dataList.isEmpty()) null else dataList[0].mSeriesElementName
        val yAxis = dataList.firstOrNull()?.mXYAxisDto?.yAxis
        // Null entries keep their place, so each value is picked by its own position
        val yListFinal = yAxis ?: emptyList()
        val y1 = yListFinal.getOrNull(0)
        val y2 = yListFinal.getOrNull(1)
        val y3 = yListFinal.getOrNull(2)
        val y4 = yListFinal.getOrNull(3)
        // Slice one takes value y3 and slice two takes y2, and they get the two colors in that
        // order. With yAxis [10.0, 4.0, 6.0, 40.0], the slices are 6.0 and 4.0, and the tooltip
        // shows 10.0, 40.0, 4.0 and 6.0.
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
    formatter: function (params) {
      console.log(params);
      var str = '';
      str += params.seriesName + '</br>';
      str += '总量 : <span style="font-weight:bold">' + params.data.y1 + '</span> 个';
      str += '&nbsp;&nbsp;&nbsp;&nbsp;';
      str +=
        '使用率 : <span style="font-weight:bold">' +
        params.data.y4 +
        '</span> %</br>';
      str +=
        '使用 : <span style="font-weight:bold">' +
        params.data.y2 +
        '</span> 个';
      str += '&nbsp;&nbsp;&nbsp;&nbsp;';
      str +=
        '剩余 : <span style="font-weight:bold">' +
        params.data.y3 +
        '</span> 个';
      return str;
    },
    ${ChartDefaults.Defaults.tooltipStyle()}
  },
  series: [
    {
      name: '$seriesElementName',
      type: 'pie',
      radius: ['40%', '70%'],
      avoidLabelOverlap: false,
      itemStyle: {
        borderRadius: 4,
        borderColor: '#fff',
        borderWidth: 2
      },
      label: {
        show: false
      },
      labelLine: {
        show: false
      },
      data: [
        {
          value: $y3,
          y1: $y1,
          y2: $y2,
          y3: $y3,
          y4: $y4
        },
        {
          value: $y2,
          y1: $y1,
          y2: $y2,
          y3: $y3,
          y4: $y4
        },
      ],
      color: ['#D8D8D8', '#5D75F7']
    }
  ]
}        
        """.trimIndent()
    }
}
