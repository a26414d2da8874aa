package app.scene.n007

import com.qc.iot.scene.analysis.biz.n007.D2
import com.qc.iot.scene.analysis.entity.ChartDataDto

import app.chart.option.BaseChartOption
import app.chart.style.ChartColors
import app.chart.style.ChartDefaults
import app.helper2.StringUtils
import com.google.gson.Gson

class WaterQualityOption:BaseChartOption() {

    /**
     * Read on every build call; null, like any value other than 0 or 1, falls through to
     * super.build.
     */
    @JvmField
    var type:Int? = null

    /**
     * One Gson instance reused by jsString.
     */
    private val gson = Gson()

    /**
     * Quotes the value's string form as a JSON string literal, which JavaScript also accepts, so
     * quotes and backslashes in labels are escaped; a null value becomes the quoted text null.
     */
    private fun jsString(value: Any?): String = gson.toJson("$value")

    override fun build(dataList: List<ChartDataDto>): String? {
        return when (type) {
            0 -> {
                buildWaterQualityOption(dataList)
            }
            1 -> {
                buildOdorOption(dataList)
            }
            else -> {
                // Other types use BaseChartOption's own build.
                super.build(dataList)
            }
        }
    }

    /**
     * Plots grades 1f to 5f as the categories I类 to V类 across the x labels, with the nine other
     * readings attached to each point for the tooltip.
     */
    fun buildWaterQualityOption(list:List<ChartDataDto>) : String? {
        // The labelled run lets the next line leave with null; otherwise the trimmed template is
        // the result. It interpolates ChartDefaults.Defaults.tooltipStyle() just before formatter,
        // so that text must be empty or end with a comma, and uses ChartColors.colors()[0], so
        // colors() must not be empty.
        return run Opt@{
            // Null when the list is empty, the first item has no Bundle, or nothing is stored
            // under "data".
            val data = list.getOrNull(0)?.mExtra?.getParcelable<D2>("data") ?: return@Opt null
            // Each label becomes a one-element array such as ["08:00"], later joined with commas
            // into xAxis.data; a null xList gives an empty axis.
            val xList = data.xList?.map { "[${jsString(it)}]" } ?: listOf()

            var options = ""
            // 各指标的数据列，与下面的 keys 一一对应
            val seriesList = arrayListOf(
                data.yList?.map {
                    // Grades become quoted strings equal to the yAxis categories; any other value,
                    // including null or 0f, becomes null, so that point has no grade.
                    when (it) {
                        1f -> "'I类'"
                        2f -> "'II类'"
                        3f -> "'III类'"
                        4f -> "'IV类'"
                        5f -> "'V类'"
                        else -> null
                    }
                },
                data.adYList,
                data.hxxylYList,
                data.jylYList,
                data.phYList,
                data.rjyYList,
                data.sweiYList,
                data.swenYList,
                data.tmdYList,
                data.yhhydwYList
            )
            // Positional: keys[k] names seriesList[k], and the tooltip formatter reads the same
            // names, so all three must change together.
            val keys = arrayListOf("value", "ad", "hxxyl", "jyl", "ph", "rjy", "swi", "swn", "tmd", "yhhydw")
            // The longest series sets the point count, a null series counting as 0; sizes 3, 5 and
            // null give 5 points.
            val count = seriesList.maxOfOrNull { it?.size ?: 0 } ?: 0
            // With yList [1f, 6f], adYList [0.5] and the rest null, this emits {value: 'I类',ad:
            // 0.5,hxxyl: null,...} and then {value: null,ad: null,...}.
            for (i in 0 until count) {
                options += "{"
                // The bound 10 equals the sizes of keys and seriesList; any other count indexes
                // past them or drops a series.
                for (k in 0 until 10) {
                    // 图表数据点
                    options += "${keys[k]}: "
                    val series = seriesList[k] ?: listOf()
                    // getOrNull pads shorter series with null instead of throwing.
                    val value = series.getOrNull(i)
                    ///数据为空的时候不显示
                    if (value == null) {
                        // The explicit null lets the formatter's != null checks skip that reading.
                        options += "null,"
                    }else {
                        // Written unquoted through its string form: grade labels carry their own
                        // quotes, while numeric readings stay numbers.
                        options += "$value,"
                    }
                }
                // Trailing commas are accepted because the result is JavaScript source, not JSON,
                // with unquoted keys and a formatter function.
                options += "},\n"
            }


            """
{
  grid: {
    x: 20,
    y: 10,
    x2: 20,
    y2: 10,
    containLabel: true
  },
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
    formatter: function (params) {
      var first = params[0];
      var data = first.data;
      var str = '';
      str += first.axisValue + '</br>';
      var value = data.value;
      if (value != null) {
        str += '水质等级 : ' + value + '</br>';
      }
      var ad = data.ad;
      if (ad != null) {
        str +=
          '氨氮 : <span style="font-weight:bold">' + ad + '</span> mg/L</br>';
      }
      var hxxyl = data.hxxyl;
      if (hxxyl != null) {
        str +=
          '化学需氧量 : <span style="font-weight:bold">' +
          hxxyl +
          '</span> mg/L</br>';
      }
      var jyl = data.jyl;
      if (jyl != null) {
        str +=
          '降雨量 : <span style="font-weight:bold">' + jyl + '</span> mm</br>';
      }
      var ph = data.ph;
      if (ph != null) {
        str += 'PH值 : <span style="font-weight:bold">' + ph + '</span></br>';
      }
      var rjy = data.rjy;
      if (rjy != null) {
        str +=
          '溶解氧 : <span style="font-weight:bold">' +
          rjy +
          '</span> mg/L</br>';
      }
      var swi = data.swi;
      if (swi != null) {
        str +=
          '水位 : <span style="font-weight:bold">' + swi + '</span> cm</br>';
      }
      var swn = data.swn;
      if (swn != null) {
        str +=
          '水温 : <span style="font-weight:bold">' + swn + '</span> ℃</br>';
      }
      var tmd = data.tmd;
      if (tmd != null) {
        str +=
          '透明度 : <span style="font-weight:bold">' + tmd + '</span> cm</br>';
      }
      var yhhydw = data.yhhydw;
      if (yhhydw != null) {
        str +=
          '氧化还原电位 : <span style="font-weight:bold">' +
          yhhydw +
          '</span> mV</br>';
      }
      return str;
    }
  },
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
      interval: 2,
      rotate: 45,
      textStyle: {
        fontSize: 12
      },
      margin: 15
    },
    data: [${xList.joinToString(",")}]
  },
  yAxis: {
    show: true,
    type: 'category',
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
    data: ['I类', 'II类', 'III类', 'IV类', 'V类']
  },
  series: [
      {
        data: [$options],
        type: 'line',
        color: '${ChartColors.colors()[0]}',
      }
  ],
}
        """.trimIndent()
        }
    }

    /**
     * Same construction as buildWaterQualityOption, differing only in the grade labels, the
     * tooltip heading and the yAxis categories 无黑臭, 轻度黑臭 and 重度黑臭.
     */
    fun buildOdorOption(list:List<ChartDataDto>) : String? {
        return run Opt@{
            // Null under the same conditions as the water quality builder.
            val data = list.getOrNull(0)?.mExtra?.getParcelable<D2>("data") ?: return@Opt null
            val xList = data.xList?.map { "[${jsString(it)}]" } ?: listOf()

            var options = ""
            // 各指标的数据列，与下面的 keys 一一对应
            val seriesList = arrayListOf(
                data.yList?.map {
                    // Only 1f to 3f have labels here; 4f and 5f, valid in the other chart, become
                    // null.
                    when (it) {
                        1f -> "'无黑臭'"
                        2f -> "'轻度黑臭'"
                        3f -> "'重度黑臭'"
                        else -> null
                    }
                },
                data.adYList,
                data.hxxylYList,
                data.jylYList,
                data.phYList,
                data.rjyYList,
                data.sweiYList,
                data.swenYList,
                data.tmdYList,
                data.yhhydwYList
            )
            val keys = arrayListOf("value", "ad", "hxxyl", "jyl", "ph", "rjy", "swi", "swn", "tmd", "yhhydw")
            val count = seriesList.maxOfOrNull { it?.size ?: 0 } ?: 0
            for (i in 0 until count) {
                options += "{"
                // The bound 10 must match keys and seriesList, as in the other builder.
                for (k in 0 until 10) {
                    // 图表数据点
                    options += "${keys[k]}: "
                    val series = seriesList[k] ?: listOf()
                    val value = series.getOrNull(i)
                    ///数据为空的时候不显示
                    if (value == null) {
                        options += "null,"
                    }else {
                        options += "$value,"
                    }
                }
                options += "},\n"
            }


            """
{
  grid: {
    x: 20,
    y: 10,
    x2: 20,
    y2: 10,
    containLabel: true
  },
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
    formatter: function (params) {
      var first = params[0];
      var data = first.data;
      var str = '';
      str += first.axisValue + '</br>';
      var value = data.value;
      if (value != null) {
        str += '黑臭等级 : ' + value + '</br>';
      }
      var ad = data.ad;
      if (ad != null) {
        str +=
          '氨氮 : <span style="font-weight:bold">' + ad + '</span> mg/L</br>';
      }
      var hxxyl = data.hxxyl;
      if (hxxyl != null) {
        str +=
          '化学需氧量 : <span style="font-weight:bold">' +
          hxxyl +
          '</span> mg/L</br>';
      }
      var jyl = data.jyl;
      if (jyl != null) {
        str +=
          '降雨量 : <span style="font-weight:bold">' + jyl + '</span> mm</br>';
      }
      var ph = data.ph;
      if (ph != null) {
        str += 'PH值 : <span style="font-weight:bold">' + ph + '</span></br>';
      }
      var rjy = data.rjy;
      if (rjy != null) {
        str +=
          '溶解氧 : <span style="font-weight:bold">' +
          rjy +
          '</span> mg/L</br>';
      }
      var swi = data.swi;
      if (swi != null) {
        str +=
          '水位 : <span style="font-weight:bold">' + swi + '</span> cm</br>';
      }
      var swn = data.swn;
      if (swn != null) {
        str +=
          '水温 : <span style="font-weight:bold">' + swn + '</span> ℃</br>';
      }
      var tmd = data.tmd;
      if (tmd != null) {
        str +=
          '透明度 : <span style="font-weight:bold">' + tmd + '</span> cm</br>';
      }
      var yhhydw = data.yhhydw;
      if (yhhydw != null) {
        str +=
          '氧化还原电位 : <span style="font-weight:bold">' +
          yhhydw +
          '</span> mV</br>';
      }
      return str;
    }
  },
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
      interval: 2,
      rotate: 45,
      textStyle: {
        fontSize: 12
      },
      margin: 15
    },
    data: [${xList.joinToString(",")}]
  },
  yAxis: {
    show: true,
    type: 'category',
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
    data: ['无黑臭', '轻度黑臭', '重度黑臭']
  },
  series: [
      {
        data: [$options],
        type: 'line',
        color: '${ChartColors.colors()[0]}',
      }
  ],
}
        """.trimIndent()
        }
    }

    /**
     * Same as assigning type directly; takes effect on the next build call.
     */
    fun setType(type:Int?) {
        this.type = type
    }
}
