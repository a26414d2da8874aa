/*
 * Turns the first three analysis series into a 3D scatter chart option string. Each series gets a
 * Data range: a padded min and max, plus an interval that splits them into five steps. build uses
 * these ranges as the axis bounds and also to pin each series' points onto one edge of the box.
 * The points, an extra orange point and the axes are then written into one option text.
 */
package com.qc.iot.scene.analysis.biz.n040

import com.qc.iot.scene.analysis.source.ChartOption
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 分析数据转换，转换为图表所需的数据
 */
class Converter2 : ChartOption {


    /**
     * Axis range for one series, built from its non-null y values. The min and max are padded,
     * then the interval is found, then min is rebuilt from max so that max - min is five
     * intervals. Example for 1.03 and 2.46: min 0.83 → 0.9, max 2.66 → 2.7, interval 0.36 → 0.4,
     * min 2.7 - 2.0 = 0.7. With no values: min -0.2, max 0.2, interval 0.08 → 0.1, min -0.3.
     */
    class Data(xyAxisDto: XYAxisDto?) {
        var min = 0f
        var max = 0f
        var interval = 0f

        init {
            val yAxis = xyAxisDto?.yAxis ?: emptyList()
            val values = yAxis.filterNotNull()

            min = (values.minOrNull() ?: 0f) - 0.2f
            min = valid(min)

            max = (values.maxOrNull() ?: 0f) + 0.2f
            max = valid(max)

            interval = (max - min) / 5f
            interval = valid(interval)


            // Rounding the interval up can make five steps wider than max - min, so min moves down
            // while max stays fixed. The Float product can leave extra trailing digits, which is
            // why build passes min through round.
            min = max - interval * 5
        }


        // 保留一位小数，远离零方向进位
        private fun valid(value: Float): Float {
            // Going through toString makes BigDecimal see the Float's short decimal form. The
            // exact binary value of 0.8f is slightly above 0.8, and rounding that UP would give
            // 0.9.
            val bigDecimal = BigDecimal(value.toString())
            val setScale = bigDecimal.setScale(1, RoundingMode.UP)
            return setScale.toFloat()
        }

    }

    // 四舍五入保留 scale 位小数
    fun round(value: Float, scale: Int = 1): Float {
        // Uses the same toString conversion as valid but rounds HALF_UP: with scale 1, 0.70000005
        // gives 0.7 and 2.45 gives 2.5.
        val bd = BigDecimal(value.toString())
        val rounded = bd.setScale(scale, RoundingMode.HALF_UP)
        return rounded.toFloat()
    }


    /**
     * 分析结果，前三条依次为X、Y、Z轴的数据
     */
    override fun build(dataList: List<ChartDataDto>): String? {
        // Only the first three entries are read, as X, Y and Z; with fewer there is no chart and
        // null is returned.
        if (dataList.size < 3) {
            return null
        }

        // 求数据的5等分，算出x/y/z轴的 min,max
        val xyAxisDtoData = XYAxisDto()
        val dataX = Data(dataList[0].mXYAxisDto)
        val dataY = Data(dataList[1].mXYAxisDto)
        val dataZ = Data(dataList[2].mXYAxisDto)
        Data(xyAxisDtoData)


        // 散点
        var data = ""
        // X points sit on the box edge where Y and Z are at their rounded minimums, so only the x
        // coordinate carries the value. Labels come from the x-axis entry at the same index, and
        // null values or values without a label are skipped.
        dataList[0].mXYAxisDto?.run {
            val xAxis = xAxis ?: emptyList()
            val yAxis = yAxis ?: emptyList()
            yAxis.forEachIndexed { index, it ->
                if (it != null && index in xAxis.indices) {
                    val name = xAxis[index]
                    val value = it
                    val min0 = round(dataY.min)
                    val min1 = round(dataZ.min)
                    val sb = """{value:[${value},${min0},${min1}],name:'${name}',msg:${value},itemStyle:{color:"#22C55E"},title:'X轴'},"""
                    data += sb + "\n"
                }
            }
        }

        dataList[1].mXYAxisDto?.run {
            val xAxis = xAxis ?: emptyList()
            val yAxis = yAxis ?: emptyList()
            yAxis.forEachIndexed { index, it ->
                if (it != null && index in xAxis.indices) {
                    val name = xAxis[index]
                    val value = it
                    // Y points are pinned to the X maximum, while the other two series use
                    // minimums, so this edge lies on the far side of the X range.
                    val min0 = dataX.max
                    val min1 = round(dataZ.min)
                    val sb = """{value:[${min0},${value},${min1}],name:'${name}',msg:${value},itemStyle:{color:"#22C55E"},title:'Y轴'},"""
                    data += sb + "\n"
                }
            }
        }

        dataList[2].mXYAxisDto?.run {
            val xAxis = xAxis ?: emptyList()
            val yAxis = yAxis ?: emptyList()
            yAxis.forEachIndexed { index, it ->
                if (it != null && index in xAxis.indices) {
                    val name = xAxis[index]
                    // The coordinate is rounded to one decimal, but msg keeps the raw value for
                    // the tooltip.
                    val value = round(it)
                    val min0 = round(dataX.min)
                    val min1 = round(dataY.min)
                    val sb = """{value:[${min0},${min1},${value}],name:'${name}',msg:${it},itemStyle:{color:"#22C55E"},title:'Z轴'},"""
                    data += sb + "\n"
                }
            }
        }

        // One extra orange point built from the first value of each series, or 0 when a series is
        // missing or empty; its tooltip tells the same three values.
        data += """
            {
          value: [${dataList[0].mXYAxisDto?.yAxis?.firstOrNull() ?: 0}, ${dataList[1].mXYAxisDto?.yAxis?.firstOrNull() ?: 0}, ${dataList[2].mXYAxisDto?.yAxis?.firstOrNull() ?: 0}],
          name: '1',
          msg: '${dataList[0].mXYAxisDto?.yAxis?.firstOrNull() ?: 0}, ${dataList[1].mXYAxisDto?.yAxis?.firstOrNull() ?: 0}, ${dataList[2].mXYAxisDto?.yAxis?.firstOrNull() ?: 0}',
          itemStyle: { color: '#F97316' },
          title: '南北偏移'
        },
        """.trimIndent()

        // The option is JavaScript object text, not JSON, since it holds formatter functions and
        // unquoted keys; data keeps its trailing commas inside the array. Axis min is rounded,
        // while max and interval are used exactly as Data produced them.
        val option = """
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
                min: ${round(dataX.min)},
                max: ${dataX.max},
                interval: ${dataX.interval}
              },
              yAxis3D: {
                name: 'Y轴',
                type: 'value',
                nameGap: 25,
                nameTextStyle: {
                  fontSize: 13
                },
                min: ${round(dataY.min)},
                max: ${dataY.max},
                interval: ${dataY.interval},
              },
              zAxis3D: {
                name: 'Z轴',
                type: 'value',
                nameGap: 25,
                nameTextStyle: {
                  fontSize: 13
                },
                min: ${round(dataZ.min)},
                max: ${dataZ.max},
                interval: ${dataZ.interval},
                        axisLabel: {
                            formatter: function(value) {
                                return value === ${round(dataZ.min)} ? '' : value;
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
        // The whole option is logged at debug level before it is returned.
        timber.log.Timber.d(option)
        return option
    }
}
