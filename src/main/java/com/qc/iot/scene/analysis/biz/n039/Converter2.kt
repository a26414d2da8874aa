/*
 * Builds a 3D scatter chart option as a JavaScript object literal string from three offset series,
 * taken in order as the X, Y and Z axes. Each series first gets its own axis bounds from Data.
 * Every point of a series is then drawn on its own axis, with the other two coordinates pinned to
 * the other axes' bounds. One extra point combines the first value of each series. The finished
 * string is logged and returned for a chart view to render.
 */
package com.qc.iot.scene.analysis.biz.n039

import com.qc.iot.scene.analysis.source.ChartOption
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto
import java.math.RoundingMode

/**
 * 三轴偏移数据的 3D 散点图配置
 */
class Converter2 : ChartOption {
    override fun build(dataList: List<ChartDataDto>): String? {
        // With fewer than three series no option is built and null is returned; series after the
        // third are ignored.
        if (dataList.size < 3) return null
        val Data01 = Data(dataList[0].mXYAxisDto)
        val Data02 = Data(dataList[1].mXYAxisDto)
        val Data03 = Data(dataList[2].mXYAxisDto)
        val Data = Data(XYAxisDto())

        var data = ""
        dataList[0].mXYAxisDto?.let {
            val xAxis = it.xAxis ?: emptyList()
            val yAxis = it.yAxis ?: emptyList()
            // A point is written only for a non-null value that has an x label at the same index,
            // and that label becomes the point's name.
            yAxis.forEachIndexed { index, value ->
                if (value != null && index < xAxis.size) {
                    val dateText = xAxis[index]
                    // X points sit at (value, Y min, Z min). Min is rounded for output because
                    // Data computes it as max minus five intervals, which can leave float noise
                    // such as 0.70000005.
                    data += """{value:[$value,${Data02.min.roundToScale()},${Data03.min.roundToScale()}],name:'$dateText',msg:$value,itemStyle:{color:"#22C55E"},title:'X轴'},""" + "\n"
                }
            }
        }
        dataList[1].mXYAxisDto?.let {
            val xAxis = it.xAxis ?: emptyList()
            val yAxis = it.yAxis ?: emptyList()
            yAxis.forEachIndexed { index, value ->
                if (value != null && index < xAxis.size) {
                    val dateText = xAxis[index]
                    // Y points use the X axis max rather than its min as their first coordinate,
                    // with the Z axis min as the third.
                    data += """{value:[${Data01.max},$value,${Data03.min.roundToScale()}],name:'$dateText',msg:$value,itemStyle:{color:"#22C55E"},title:'Y轴'},""" + "\n"
                }
            }
        }
        dataList[2].mXYAxisDto?.let {
            val xAxis = it.xAxis ?: emptyList()
            val yAxis = it.yAxis ?: emptyList()
            yAxis.forEachIndexed { index, value ->
                if (value != null && index < xAxis.size) {
                    val dateText = xAxis[index]
                    // Z points sit at (X min, Y min, value), and the value itself is also rounded
                    // to one decimal here.
                    data += """{value:[${Data01.min.roundToScale()},${Data02.min.roundToScale()},${value.roundToScale()}],name:'$dateText',msg:$value,itemStyle:{color:"#22C55E"},title:'Z轴'},""" + "\n"
                }
            }
        }
        // The orange summary point uses the first y value of each series, or 0 when that series is
        // empty. Its name is the first x label of series 0, and its msg lists all three values.
        data += """
            {
          value: [${dataList[0].mXYAxisDto?.yAxis?.firstOrNull() ?: 0}, ${dataList[1].mXYAxisDto?.yAxis?.firstOrNull() ?: 0}, ${dataList[2].mXYAxisDto?.yAxis?.firstOrNull() ?: 0}],
          name: '${dataList[0].mXYAxisDto?.xAxis?.firstOrNull() ?: ""}',
          msg: '${dataList[0].mXYAxisDto?.yAxis?.firstOrNull() ?: 0}, ${dataList[1].mXYAxisDto?.yAxis?.firstOrNull() ?: 0}, ${dataList[2].mXYAxisDto?.yAxis?.firstOrNull() ?: 0}',
          itemStyle: { color: '#F97316' },
          title: '南北偏移'
        },
        """.trimIndent()
        // Each axis takes min, max and interval from its Data, so it shows five steps ending at
        // max. The tooltip prints name, title and msg followed by mm, and the Z axis hides the
        // label equal to its min.
        val valueXAxis = """
            {
              tooltip: {
                 show: true,
                 padding: 5,
                 triggerOn: 'mousemove|click',
                 backgroundColor: '#515A6E',
                 borderColor: '#515A6E',
                 textStyle: {
                   color: '#FFFFFF',
                   fontSize: 12
                 },
                formatter: (value) => {
      return (
        '' +
        value.name +
        '<br/>' +
        value.data.title +
        ' : ' +
        value.data.msg +
        ' mm'
      );
    }
              },
              xAxis3D: {
                name: 'X轴',
                type: 'value',
                nameGap: 25,
                nameTextStyle: {
                  fontSize: 13
                },
                min: ${Data01.min.roundToScale()},
                max: ${Data01.max},
                interval: ${Data01.interval}
              },
              yAxis3D: {
                name: 'Y轴',
                type: 'value',
                nameGap: 25,
                nameTextStyle: {
                  fontSize: 13
                },
                min: ${Data02.min.roundToScale()},
                max: ${Data02.max},
                interval: ${Data02.interval},
              },
              zAxis3D: {
                name: 'Z轴',
                type: 'value',
                nameGap: 25,
                nameTextStyle: {
                  fontSize: 13
                },
                min: ${Data03.min.roundToScale()},
                max: ${Data03.max},
                interval: ${Data03.interval},
                        axisLabel: {
                            formatter: function(value) {
                                return value === ${Data03.min.roundToScale()} ? '' : value;
                            }
                        }
              },
              grid3D: {
                top: -30,
                boxWidth: 90,
                boxHeight: 90,
                boxDepth: 90,
                axisLine: {
                  lineStyle: {
                    color: '#515a6e'
                  }
                },
                splitLine: {
                  lineStyle: {
                    color: '#e5e5e5',
                    width: 1
                  }
                },
                viewControl: {
                  panMouseButton: 'right',
                  distance: 220,
                  //minDistance:200,
                  //maxDistance:200,
                  alpha: 8,
                  minAlpha:0,
                  maxAlpha:90,
                  beta: 35,
                  minBeta:0,
                  maxBeta:90,
                  damping: 0,
                  rotateSensitivity: 8
                }
              },
              series: [
                {
                  symbolSize: 8,
                  type: 'scatter3D',
                  data: [
                    $data
                  ]
                }
              ]
            }
        """.trimIndent()
        // Logs the whole option string at debug level.
        timber.log.Timber.d(valueXAxis)
        return valueXAxis
    }

    /**
     * Rounds half up to the given number of decimals: 0.70000005 becomes 0.7 and 0.25 becomes 0.3.
     */
    fun Float.roundToScale(scale: Int = 1): Float {
        return this.toBigDecimal().setScale(scale, RoundingMode.HALF_UP).toFloat()
    }

    /**
     * Derives one axis range from the non-null y values of a series; a null or empty series is
     * treated as a single 0.
     */
    class Data(xyAxisDto: XYAxisDto?) {
        var min: Float = 0f
        var max: Float = 0f
        var interval: Float = 0f

        /**
         * RoundingMode.UP rounds away from zero, so -0.83 becomes -0.9 and 1.71 becomes 1.8, which
         * only ever widens the range.
         */
        private fun valid(value: Float): Float {
            return value.toBigDecimal().setScale(1, RoundingMode.UP).toFloat()
        }

        init {
            val yAxis = xyAxisDto?.yAxis ?: emptyList()
            val list = yAxis.filterNotNull()
            // Both ends are padded by 0.2 before rounding. For example, values 1.03 and 1.5 give
            // min 0.9 and max 1.7, and an empty series gives -0.2 and 0.2.
            min = valid((list.minOrNull() ?: 0F) - 0.1f * 2)
            max = valid((list.maxOrNull() ?: 0F) + 0.1f * 2)
            // Continuing the example, (1.7 - 0.9) / 5 = 0.16 rounds up to 0.2; for the empty
            // series, 0.08 becomes 0.1.
            interval = valid((this.max - this.min) / 5)
            // Min is reset to exactly five intervals below max, about 0.7 in the example and -0.3
            // for an empty series, so the ticks end on max even when min drops below the padded
            // value.
            min = max - interval * 5
        }
    }
}
