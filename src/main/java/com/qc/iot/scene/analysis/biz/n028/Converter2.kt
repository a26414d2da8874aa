/*
 * Turns the first three chart series into an ECharts option string for a 3D scatter chart of
 * north-south, east-west and height offsets. Each series gets an axis range from Data. Each point
 * sits on its own axis, with its other two coordinates pinned to edges of the other axes, so every
 * series draws as a line along one edge of the box. Point entries are concatenated into one string
 * and spliced into the template, and the tooltip shows the point name, series title and raw value
 * in mm.
 */
package com.qc.iot.scene.analysis.biz.n028

import com.qc.iot.scene.analysis.source.ChartOption
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto
import java.math.BigDecimal
import java.math.RoundingMode

class Converter2 : ChartOption {
    override fun build(dataList: List<ChartDataDto>): String? {
        // Null means there is nothing to draw, and any series after the third is ignored.
        if (dataList.size < 3) {
            return null
        }
        // All three ranges are computed before the point loops because each point's fixed
        // coordinates come from the other series' ranges.
        val data0 = Data(dataList[0].mXYAxisDto)
        val data1 = Data(dataList[1].mXYAxisDto)
        val data2 = Data(dataList[2].mXYAxisDto)

        var data = ""
        // Pairs x labels with y values by index. Zip stops at the shorter list, a null y skips the
        // point, and msg keeps the raw value for the tooltip.
        dataList[0].mXYAxisDto?.let {
            (it.xAxis ?: emptyList()).zip(it.yAxis ?: emptyList()).forEach { pair ->
                val (x, y) = pair
                if (y != null) {
                    data += "{value:[$y" + "," + data1.min.roundTo() + "," + data2.min.roundTo() + "],name:'" + x + "',msg:" + y + ",itemStyle:{color:\"#84CC16\"},title:'南北偏移'},"
                    data += "\n"
                }
            }
        }

        dataList[1].mXYAxisDto?.let {
            (it.xAxis ?: emptyList()).zip(it.yAxis ?: emptyList()).forEach { pair ->
                val (x, y) = pair
                if (y != null) {
                    // East-west points are pinned to the first axis's max rather than its min, so
                    // this line runs along the opposite edge from the other two.
                    data += "{value:[" + data0.max + ",$y" + "," + data2.min.roundTo() + "],name:'" + x + "',msg:" + y + ",itemStyle:{color:\"#F97316\"},title:'东西偏移'},"
                    data += "\n"
                }
            }
        }

        dataList[2].mXYAxisDto?.let {
            (it.xAxis ?: emptyList()).zip(it.yAxis ?: emptyList()).forEach { pair ->
                val (x, y) = pair
                if (y != null) {
                    // Height points use the rounded y as the z coordinate, while msg keeps the
                    // unrounded value.
                    data += "{value:[" + data0.min.roundTo() + "," + data1.min.roundTo() + ",${y.roundTo()}],name:'" + x + "',msg:" + y + ",itemStyle:{color:\"#22C55E\"},title:'高度'},"
                    data += "\n"
                }
            }
        }

        // The z-axis label formatter blanks the tick equal to the rounded z minimum, the height at
        // which the first two series are drawn.
        return """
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
                name: '南北',
                type: 'value',
                nameGap: 25,
                nameTextStyle: {
                  fontSize: 13
                },
                min: ${data0.min.roundTo()},
                max: ${data0.max},
                interval: ${data0.interval}
              },
              yAxis3D: {
                name: '东西',
                type: 'value',
                nameGap: 25,
                nameTextStyle: {
                  fontSize: 13
                },
                min: ${data1.min.roundTo()},
                max: ${data1.max},
                interval: ${data1.interval},
              },
              zAxis3D: {
                name: '高度',
                type: 'value',
                nameGap: 25,
                nameTextStyle: {
                  fontSize: 13
                },
                min: ${data2.min.roundTo()},
                max: ${data2.max},
                interval: ${data2.interval},
                        axisLabel: {
                            formatter: function(value) {
                                return value === ${data2.min.roundTo()} ? '' : value;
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
    }

    /**
     * Derives an axis range with exactly five intervals from a series' non-null y values. For
     * example, values 1.23 to 3.41 give min 1.03, rounded to 1.1, and max 3.61, rounded to 3.7.
     * The interval is then 0.52, rounded to 0.6, and min is reset to 3.7 − 3.0 = 0.7. With no
     * values, min is −0.2, max 0.2, interval 0.1 and the final min −0.3. Float arithmetic can
     * leave noise in min, which roundTo trims when it is printed.
     */
    class Data(xyAxisDto: XYAxisDto?) {
        var min = 0f
        var max = 0f
        var interval = 0f

        init {
            val yAxis = xyAxisDto?.yAxis ?: emptyList()
            val nums = yAxis.filterNotNull()
            min = (nums.minOrNull() ?: 0f) - 0.2f
            min = valid(min)

            max = (nums.maxOrNull() ?: 0f) + 0.2f
            max = valid(max)

            interval = valid((max - min) / 5)

            min = max - interval * 5
        }

        /**
         * ROUND_UP rounds away from zero to one decimal, so 0.52 becomes 0.6 and −0.23 becomes
         * −0.3.
         */
        private fun valid(v: Float): Float {
            return v.toBigDecimal().setScale(1, BigDecimal.ROUND_UP).toFloat()
        }
    }

    /**
     * Rounds half up, to one decimal by default, so 0.70000005 becomes 0.7. It is applied wherever
     * a min is written into the option.
     */
    fun Float.roundTo(digits: Int = 1): Float = toBigDecimal().setScale(digits,RoundingMode.HALF_UP).toFloat()
}
