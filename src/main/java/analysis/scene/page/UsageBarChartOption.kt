/*
 * Builds a bar chart option as script text. Two stacked bar series and one line series are picked
 * from the data by key, joined and passed to buildOption, with overrides for the grid, two y axes
 * and the tooltip formatter. The order total, used, rate matters, because the formatter reads
 * params by index.
 */
package analysis.scene.page

import app.chart.option.BarChartOption
import com.qc.iot.scene.analysis.entity.ChartDataDto

class UsageBarChartOption : BarChartOption(mYAxisTitle = "单位 : 个") {
    override fun build(dataList: List<ChartDataDto>): String? {
        // An empty list yields null instead of an option with no series.
        if (dataList.isEmpty()) {
            return null
        }
        var series = ""
        // A series whose key is absent adds nothing. Each present fragment ends with "}," plus a
        // newline, so the joined text reads as consecutive series objects.
        series += totalSeries(dataList)?.plus("\n") ?: ""
        series += usedSeries(dataList)?.plus("\n") ?: ""
        series += rateSeries(dataList)?.plus("\n") ?: ""
        return buildOption(series)
    }

    fun totalSeries(dataList: List<ChartDataDto>): String? {
        // Matches mKey against entry 1 of SceneAnalysisFragment.getKeys(), while used and rate
        // match entries 2 and 3. Total and used share stack 'total', so their bars pile up against
        // the left axis.
        val dto = dataList.firstOrNull { SceneAnalysisFragment.getKeys()[1] == it.mKey } ?: return null
        return """
    {
      name: '${dto.mSeriesElementName}',
      data: [${buildData(dto)}],
      color: '#59C67E',
      type: 'bar',
      stack: 'total',
      yAxisIndex: 0
    },
        """.trimIndent()
    }

    fun usedSeries(dataList: List<ChartDataDto>): String? {
        val dto = dataList.firstOrNull { SceneAnalysisFragment.getKeys()[2] == it.mKey } ?: return null
        return """
    {
      name: '${dto.mSeriesElementName}',
      data: [${buildData(dto)}],
      color: '#D8D8D8',
      type: 'bar',
      stack: 'total',
      yAxisIndex: 0
    },
        """.trimIndent()
    }

    fun rateSeries(dataList: List<ChartDataDto>): String? {
        // yAxisIndex 1 plots this line against the right axis, which is fixed to 0–100.
        val dto = dataList.firstOrNull { SceneAnalysisFragment.getKeys()[3] == it.mKey } ?: return null
        return """
    {
      name: '${dto.mSeriesElementName}',
      data: [${buildData(dto)}],
      color: '#F7BA1E',
      type: 'line',
      yAxisIndex: 1
    },
        """.trimIndent()
    }

    /**
     * The first point's series name and axis value head the tooltip. The total shown is the sum of
     * value[1] from the first two series, so 4 and 6 give 10, and the third series supplies the
     * rate.
     */
    override fun formatterScript(): String {
        return """function (params) {
  var str = '';
  str += params[0].seriesName + '<br/>';
  str += params[0].axisValue + '<br/>';
  var value = params[0].value[1] + params[1].value[1];
  str += '总量 : <span style="font-weight:bold">' + value + '</span> 个';
  str += '&nbsp;&nbsp;&nbsp;&nbsp;';
  str +=
    '使用率 : <span style="font-weight:bold">' +
    params[2].value[1] +
    '</span> %</br>';
  str +=
    '使用 : <span style="font-weight:bold">' +
    params[0].value[1] +
    '</span> 个';
  str += '&nbsp;&nbsp;&nbsp;&nbsp;';
  str +=
    '剩余 : <span style="font-weight:bold">' +
    params[1].value[1] +
    '</span> 个';
  return str;
}"""
    }

    override fun gridOption(): String {
        return """grid: {
    x: 20,
    y: 25,
    x2: 20,
    y2: 10,
    bottom: '18%',
    containLabel: true
  },"""
    }

    override fun yAxisOption(): String {
        return """yAxis: [
  {
    name: '单位 : 个',
    nameTextStyle: {
      fontSize: 10,
      color: '#86909C'
    },
    type: 'value',
    splitLine: {
      lineStyle: {
        type: 'dashed'
      },
      show: true
    },
    axisLabel: {
      textStyle: {
        fontSize: 12,
        color: '#86909C',
      }
    },
    position: 'left'
  },
  {
    name: '使用率 %',
    nameTextStyle: {
      fontSize: 10,
      color: '#86909C'
    },
    type: 'value',
    splitLine: {
      lineStyle: {
        type: 'dashed'
      },
      show: true
    },
    axisLabel: {
      textStyle: {
        fontSize: 12,
        color: '#86909C',
      }
    },
    position: 'right',
    min: 0,
    max: 100
  }
],"""
    }
}
