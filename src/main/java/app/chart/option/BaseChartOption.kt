/*
 * Builds an ECharts option object as JavaScript source text, not JSON, because it contains
 * functions and single-quoted strings. build walks the series list and picks colors cyclically. It
 * makes one series object per entry through seriesOption, which joins buildData with the
 * overridable seriesStyle. buildOption then wraps the joined series with grid, tooltip, axis,
 * dataZoom and extra sections. Subclasses change the output by overriding these hook methods. The
 * setters only change fields that are read while the text is built, so they take effect only if
 * called before build.
 */
package app.chart.option

import com.qc.iot.scene.analysis.source.ChartOption
import app.chart.style.ChartColors
import app.chart.style.ChartDefaults
import app.helper2.orDefault
import com.qc.iot.scene.analysis.entity.ChartDataDto

open class BaseChartOption(
    private var mGridBottom: String? = "'18%'",
    private var mXAxisInterval: Int = 2,
    private var mYAxisTitle: String? = null,
    protected var mYAxisMin: Float? = null,
    protected var mYAxisMax: Float? = null,
    protected var mYAxisInterval: Int? = null,
    private var mWithFillColor: Boolean = true,
    private var mWithDataZoom: Boolean = true,
    private var mUnit: String = "",
    private var smooth: Boolean = true
) : ChartOption {

    override fun build(dataList: List<ChartDataDto>): String? {
        // An empty list produces no option at all, rather than an empty chart.
        if (dataList.isEmpty()) {
            return null
        }
        val colorList = getColorList()
        val areaColorList = getAreaColors()
        var finalSeriesOption = ""
        for (i in dataList.indices) {
            // Colors wrap around the palette: with 3 colors, the fourth series (i = 3) gets
            // colorList[0] again.
            val mainColor = colorList.get(i % colorList.size)
            // The area palette is only consulted when fill is enabled; otherwise areaColor stays
            // null and the default seriesStyle writes areaStyle: null.
            val areaColor = if (isWithFillColor()) areaColorList.get(i % areaColorList.size) else null
            val data = dataList[i]
            val name = data.mSeriesElementName.orDefault()
            // Each series text ends in "}," so plain concatenation yields the elements of the
            // series array, trailing comma included.
            val seriesOption = seriesOption(data, mainColor, areaColor, name) + "\n"
            finalSeriesOption += seriesOption
        }
        return buildOption(finalSeriesOption)
    }

    open fun seriesOption(
        data: ChartDataDto,
        color: String,
        areaColor: String?,
        name: String
    ): String {
        // The fragment already ends with a comma after color, so the style text can be appended
        // directly before the closing brace.
        val sb = """
            {
                  name: '${escapeJs(name)}',
                  data: [${buildData(data)}],
                  color: '$color',
        """.trimIndent()
        val seriesStyle = seriesStyle(data, color, areaColor, name)
        // With a null style the object has only name, data and color.
        return (if (seriesStyle != null) sb + seriesStyle else sb) + "},"
    }

    open fun getColorList(): ArrayList<String> {
        return ChartColors.colorList()
    }

    /**
     * Pairs x and y by index. Example: x = [a, b], y = [1] gives "['a', 1],\n['b', null],\n". Y
     * values beyond the x list are dropped, and y values are inserted unescaped and unquoted.
     */
    fun buildData(it: ChartDataDto): String {
        var sb = ""
        val xList = it.mXYAxisDto?.xAxis.orEmpty()
        val yList = it.mXYAxisDto?.yAxis.orEmpty()
        for (i in xList.indices) {
            var value = xList.get(i)
            sb += "['${escapeJs(value)}', ${yList.getOrNull(i)}],\n"
        }
        return sb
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

    open fun dataZoom(): String? {
        // When disabled, buildOption prints the literal dataZoom: null.
        if (!mWithDataZoom)
            return null
        return """
{
type: 'slider',
show: true,
start: 0,
end: 100
}
        """.trimIndent()
    }

    open fun getAreaColors(): ArrayList<String> {
        return ChartColors.areaColorList()
    }

    fun isWithFillColor(): Boolean {
        return mWithFillColor
    }

    /**
     * The grid and axis fragments each end in a comma, so they can sit side by side as object
     * members. extraOption lands last, after dataZoom.
     */
    fun buildOption(series: String): String {
        return """
{
  ${gridOption()}
  tooltip: {
    padding: 5,
    trigger: 'axis',
    backgroundColor: '#515A6E',
    borderColor: '#515A6E',
    textStyle: {
      color: '#FFFFFF',
      fontSize: 12
    },
    ${ChartDefaults.Defaults.tooltipStyle()}
    formatter: ${formatterScript()},
  },
  ${xAxisOption()}
  ${yAxisOption()}
  series: [$series],
  dataZoom:   ${dataZoom()},
    ${extraOption()}
}
        """.trimIndent()
    }

    /**
     * The tooltip lists every series at the hovered category, sorted by y value in descending
     * order. Each line shows a colored dot, the escaped series name, the bold value and mUnit,
     * which is inserted into the script exactly as it stands. When a value is null, only the dot
     * and name are written, with no line break.
     */
    open fun formatterScript(): String {
        return """
        function (params) {
      let x = params[0].axisValue;
      let newParams = [];
      for (var j = 0; j < params.length; j++) {
        var element = {
          name: params[j].seriesName,
          color: params[j].color,
          value: params[j].data[1]
        };
        newParams.push(element);
      }
      newParams.sort(function (a, b) {
        if (a.value < b.value) {
          return 1;
        } else if (a.value > b.value) {
          return -1;
        } else {
          return 0;
        }
      });
      var str = '';
      str += echarts.format.encodeHTML(x + '') + '<br/>';
      for (var j = 0; j < newParams.length; j++) {
        str +=
          '<span style="font-size:11px;' +
          'color:' +
          newParams[j].color +
          '"' +
          '>●</span>';
        str += '  ' + echarts.format.encodeHTML(newParams[j].name + '');
        var value = newParams[j].value + '';
        if (value === 'null') {

        } else {
            str += ' : <span style="font-weight:bold">' + value + '</span>';
            str += ' $mUnit<br/>';
        }
      }
      return str;
    }
    """.trimIndent()
    }

    /**
     * The gradient runs top to bottom (0,0 to 0,1), from the given color at offset 0 to white at
     * offset 1. This text is not trimmed.
     */
    fun buildGradient(color: String?): String {
        return """
{
                    opacity: 0.8,
                    color: new echarts.graphic.LinearGradient(0, 0, 0, 1, [
                      {
                        offset: 0,
                        color: '$color'
                      },
                      {
                        offset: 1,
                        color: 'rgb(255, 255, 255)'
                      }
                    ])
                  }
    """
    }

    open fun seriesStyle(
        data: ChartDataDto,
        color: String,
        areaColor: String?,
        name: String
    ): String? {
        var gradient: String? = null
        // With no area color, areaStyle is printed as null, so the line has no fill.
        if (!areaColor.isNullOrEmpty()) {//是否需要填充
            gradient = buildGradient(areaColor)
        }
        return "type: 'line',\n" + "smooth: $smooth,\n" + "areaStyle: " + gradient + ",\n"
    }

    open fun gridOption(): String {
        // The top offset is 40 when a y-axis title is shown and 10 when it is not.
        val y = if (mYAxisTitle.isNullOrEmpty()) 10 else 40
        // mGridBottom is inserted as raw JS, so the default "'18%'" carries its own quotes; null
        // prints bottom: null.
        return """
grid: {
    x: 20,
    y: $y,
    x2: 20,
    y2: 10,
    bottom: $mGridBottom,
    containLabel: true
  },
        """.trimIndent()
    }

    open fun xAxisOption(): String {
        // Category labels are rotated 45 degrees. mXAxisInterval is passed straight through as the
        // label interval.
        return """
    xAxis: {
      type: 'category',
      boundaryGap: true,
      splitLine: {
        lineStyle: {
          type: 'dashed'
        },
        show: true
      },
      axisLabel: {
        interval: $mXAxisInterval,
        rotate: 45,
        textStyle: {
          fontSize: 12
        },
        margin: 15
      }
    },
    """.trimIndent()
    }

    open fun yAxisOption(): String {
        // The name entry is left out when there is no title. Unset min, max and interval print as
        // the literal null.
        return """
  yAxis: {
    ${if (mYAxisTitle.isNullOrEmpty()) "" else ("name: '${escapeJs(mYAxisTitle)}',")}
    show: true,
    type: 'value',
    splitLine: {
      lineStyle: {
        type: 'dashed'
      },
      show: true
    },
    axisLabel: {
      textStyle: {
        fontSize: 12
      }
    },
    min: $mYAxisMin,
    max: $mYAxisMax,
    interval: $mYAxisInterval,
  },
    """.trimIndent()
    }

    /**
     * These setters only store values; the option text reads them later, during build.
     */
    fun setWithFillColor(withFillColor: Boolean) {
        mWithFillColor = withFillColor
    }

    fun setYAxisInterval(yAxisInterval: Int?) {
        mYAxisInterval = yAxisInterval
    }

    fun setYAxisMax(yAxisMax: Float?) {
        mYAxisMax = yAxisMax
    }

    fun setYAxisMin(yAxisMin: Float?) {
        mYAxisMin = yAxisMin
    }

    fun setYAxisTitle(yAxisTitle: String?) {
        mYAxisTitle = yAxisTitle
    }

    /**
     * The returned text goes inside the option object after the dataZoom entry, so it must be
     * comma-separated key: value members.
     */
    open fun extraOption(): String {
        return ""
    }
}
