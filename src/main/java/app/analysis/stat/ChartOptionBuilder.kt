/*
 * Builds an ECharts option for a cross-section water-level chart as one JavaScript object-literal
 * string, not JSON, since the tooltip formatter is a function. build works out the axis maxima
 * over the points of every data set, then splices in the series strings from the five series
 * builders. Each builder picks its data set by mKey with firstOrNull, so only the first entry for
 * a key is used. Every series fragment either ends in a comma or is empty, so any combination of
 * them can sit together inside the series array.
 */
package app.analysis.stat

import com.qc.iot.scene.analysis.biz.n029.Point
import com.qc.iot.scene.analysis.entity.ChartDataDto

import app.chart.style.ChartDefaults
import com.qc.iot.scene.analysis.source.ChartOption

import java.math.BigDecimal
import java.util.HashMap

class ChartOptionBuilder : ChartOption {
    override fun build(dataList: List<ChartDataDto>): String {
        // Axis bounds are inserted as quoted strings. When no entry has points, max: null leaves
        // the range to the chart. For example, a largest x of 120f gives max: '120.0',.
        val maxX = dataList.getMaxX()?.let { """max: '$it',""".trimMargin() } ?: """max: null,"""
        // The y axis gets 10 units of headroom above the largest y of any series, so 35.5f becomes
        // max: '45.5',.
        val maxY = dataList.getMaxY()?.let { y -> """max: '${y + 10}',""".trimMargin() } ?: """max: null,"""
        // The order of the series array does not set drawing order; each series' z does. The
        // tooltip shows params.value[2], the third element, and only the bar series data carry
        // one.
        val option = """
{
  grid: {
    x: 20,
    y: 40,
    x2: 20,
    y2: 10,
    containLabel: true
  },
  tooltip: {
    show: true,
    trigger: 'item',
    padding: 5,
    backgroundColor: '#515A6E',
    borderColor: '#515A6E',
    textStyle: {
      color: '#FFFFFF',
      fontSize: 12
    },
    ${ChartDefaults.Defaults.tooltipStyle()}
    formatter: function (params) {
      let x = params.seriesName;
      var str = '';
      str += x + '<br/>';
      str +=
        '<span style="font-size:11px;' +
        'color:' +
        params.color +
        '"' +
        '>●</span>';
      str += '  水位';
      str += '<span style="font-weight:bold"> : ' + params.value[2] + '</span>';
      str += ' m<br/>';
      return str;
    }
  },
  xAxis: {
    min: 0,
    $maxX
    type: 'value',
    name: '',
    nameTextStyle: { color: '#999' },
    show: true,
    splitLine: {
      show: true,
      interval: 0,
      lineStyle: { type: 'dotted', color: ['#DCDCDC'] }
    },
    axisLine: { show: true, lineStyle: { color: '#ddd' } },
    axisTick: { show: true },
    axisLabel: { show: true, textStyle: { color: '#999' } },
    boundaryGap: false
  },
  yAxis: {
    $maxY
    type: 'value',
    name: '断面高（m）',
    nameTextStyle: { color: '#999' },
    offset: 0,
    show: true,
    axisTick: { show: false },
    axisLine: { lineStyle: { color: '#ddd' } },
    axisLabel: { textStyle: { color: '#999' } },
    splitLine: { show: true, lineStyle: { type: 'dotted', color: ['#DCDCDC'] } }
  },
  series: [
    ${buildWanSeries(dataList)}
    ${buildWaterLevelSeries(dataList)}
    ${buildAreaSeries(dataList)}
    ${buildBarSeries(dataList)}
    ${buildBowSeries(dataList)}
  ]
}
        """.trimIndent()

        return option
    }

    /**
     * 平滑折线系列
     */
    fun buildBowSeries(dataList: List<ChartDataDto>): String {
        // When no KEY_SW_BOW entry exists, the series is still emitted with an empty data array.
        // Its z of 20 draws it above the area series.
        val data = getSeriesData("KEY_SW_BOW", dataList)
        val option = """
{
      silent: true,
      data: [$data],
      type: 'line',
      smooth: true,
      z: 20,
      itemStyle: { color: '#27b3fb' }
    },
    """.trimIndent()
        return option
    }

    /**
     * 条形图系列
     */
    fun buildBarSeries(dataList: List<ChartDataDto>): String {
        // The colour entry supplies both the first bar series and the third element of every bar
        // point.
        val colorData = dataList.firstOrNull { it.mKey == "KEY_COL_COLOR" }
        val colorPoints = colorData?.getPoints()

        // Maps each x to the colour series' y, and a duplicate x keeps the last point's y. The
        // white bars look up their x here, so their tooltip shows the colour bar's value at the
        // same x, or 0 if there is none.
        val pointMap = HashMap<Float, Float>(0)
        colorPoints?.forEach { point ->
            pointMap[point.x] = point.y
        }

        val colorDataStr = colorPoints?.fold("") { acc, point ->

            acc + """[${point.x}, ${point.y}, ${pointMap[point.x] ?: 0f}],
"""
        } ?: ""

        val whiteData = dataList.firstOrNull { it.mKey == "KEY_COL_WHITE" }
        val whitePoints = whiteData?.getPoints()
        val whiteDataStr = whitePoints?.fold("") { acc, point ->
            acc + """[${point.x}, ${point.y}, ${pointMap[point.x] ?: 0f}],
"""
        } ?: ""


        // Both bars share stack 'total', so each white bar sits on top of the colour bar at the
        // same x. A missing entry yields the text 'null' as the series name and empty data.
        val option = """
        {
        name: '${colorData?.mSeriesElementName}',
            silent: true,
            data: [$colorDataStr],
            type: 'bar',
            barWidth: 8,
            z: 21,
            showBackground: false,
            label: { show: true, position: 'top', fontSize: 12 },
            itemStyle: { color: '#448FBA' },
            stack: 'total'
        },
    {
        name: '${whiteData?.mSeriesElementName}',
        data: [$whiteDataStr],
        type: 'bar',
        barWidth: 8,
        z: 20,
        showBackground: false,
        label: { show: true, position: 'top', fontSize: 12 },
        itemStyle: { color: '#fff' },
        stack: 'total'
    },
""".trimIndent()
        return option
    }

    /**
     * 灰色面积系列
     */
    fun buildAreaSeries(dataList: List<ChartDataDto>): String {
        // The grey area comes from the KEY_BM entry, with z 10 so it is drawn below the bow line
        // and the bars.
        val data = getSeriesData("KEY_BM", dataList)
        val option = """
        {
      silent: true,
      data: [$data],
      type: 'line',
      symbol: 'none',
      smooth: false,
      lineStyle: { color: '#999', width: 5 },
      areaStyle: {
        opacity: 1,
        color: {
          type: 'linear',
          x: 0,
          y: 0,
          x2: 0,
          y2: 1,
          colorStops: [
            { offset: 0, color: '#ccc' },
            { offset: 1, color: '#ccc' }
          ]
        }
      },
      z: 10
    },
     """.trimIndent()
        return option
    }

    /**
     * 水位系列，最大值不大于0时为空
     */
    fun buildWaterLevelSeries(dataList: List<ChartDataDto>): String {
        val data = dataList.firstOrNull { it.mKey == "KEY_SW_ACT" }
        if (data !== null) {
            // An entry with no points counts as 0, so it is dropped just like one whose peak is
            // not above zero.
            val maxY = data.getPoints()?.maxOfOrNull { p -> p.y } ?: 0f

            if (maxY <= 0f) {
                return ""
            }

            // stripTrailingZeros and toPlainString render the peak label without trailing zeros:
            // 12.50f gives '12.5m' and 30f gives '30m'. The label is pinned at x 0 and at the peak
            // height.
            val option = """
{
      silent: true,
      data: [${formatPointData(data)}],
      type: 'line',
      symbol: 'none',
      lineStyle: { color: 'none' },
      areaStyle: { color: '#27B3FB' },
      markPoint: {
        data: [
          {
            value: '${BigDecimal(maxY.toString()).stripTrailingZeros().toPlainString()}m',
            symbol: 'rect',
            symbolSize: 36,
            xAxis: 0,
            yAxis: $maxY,
            label: { color: '#000', fontSize: 12, offset: [20, 10] },
            itemStyle: { color: 'rgba(0, 0, 0 ,0)' }
          }
        ]
      },
      z: 0
    },
                """.trimIndent()
            return option
        }

        return ""
    }

    /**
     * 红色虚线系列
     */
    fun buildWanSeries(dataList: List<ChartDataDto>): String {
        val data = dataList.firstOrNull { it.mKey == "KEY_SW_WAN" }
        if (data !== null) {
            // There is no cutoff here, so an entry with no points still yields a '0m' label at y
            // 0.
            val maxY = data.getPoints()?.maxOfOrNull { p -> p.y } ?: 0f
            val option = """
{
      silent: true,
      data: [${formatPointData(data)}],
      type: 'line',
      symbol: 'none',
      smooth: false,
      lineStyle: { width: 1, color: '#E60012', type: 'dashed' },
      markPoint: {
        data: [
          {
            value: '${BigDecimal(maxY.toString()).stripTrailingZeros().toPlainString()}m',
            symbol: 'rect',
            symbolSize: 36,
            xAxis: 0,
            yAxis: $maxY,
            label: { color: '#E60012', fontSize: 12, offset: [20, -10] },
            itemStyle: { color: 'rgba(0, 0, 0 ,0)' }
          }
        ]
      },
      z: 0
    },
        """.trimIndent()
            return option
        }

        return ""
    }

    fun ChartDataDto.getPoints(): List<Point>? {
        // Returns null when mExtra is null; otherwise it reads the point list stored under
        // KEY_POINT.
        return this.mExtra?.getParcelableArrayList<Point>("KEY_POINT")
    }

    fun getSeriesData(key: String, dataList: List<ChartDataDto>): String {
        val data = dataList.firstOrNull { it.mKey == key }
        if (data != null) {
            return formatPointData(data)
        }
        return ""
    }

    fun formatPointData(data: ChartDataDto): String {
        // Sorts by x so the line runs left to right. For example, points (5,1),(0,2) become [0.0,
        // 2.0], then [5.0, 1.0], each entry followed by a comma and a newline.
        val points = data.getPoints()?.sortedBy { it.x }
        val x = points?.map { it.x } ?: emptyList()
        val y = points?.map { it.y } ?: emptyList()
        var s = ""
        // x and y come from the same sorted list and have the same length, so getOrNull never
        // yields null here.
        for (i in x.indices) {
            s += """[${x[i]}, ${y.getOrNull(i)}],
"""
        }
        return s
    }

    /**
     * 得到最大的X，无数据时为null
     */
    fun List<ChartDataDto>.getMaxX(): Float? {
        // The -1 sentinel means nothing was found. An entry without points contributes -1, and if
        // no value exceeds -1 the result is null.
        var max = -1f
        for (dto in this) {
            val value = dto.getPoints()?.maxOfOrNull { p -> p.x } ?: -1f
            if (value > max) {
                max = value
            }
        }
        return max.takeIf { it != -1f }
    }

    /**
     * 得到最大的Y
     */
    fun List<ChartDataDto>.getMaxY(): Float? {
        // Uses the same sentinel scheme as getMaxX, applied to y; build then adds 10 to the
        // result.
        var max = -1f
        for (dto in this) {
            val value = dto.getPoints()?.maxOfOrNull { p -> p.y } ?: -1f
            if (value > max) {
                max = value
            }
        }
        return max.takeIf { it != -1f }
    }
}
