/*
 * Builds chart option scripts as strings for two category line charts over the same D2 data, one
 * placing points on five quality levels and one on three odor levels. build dispatches on mode;
 * each builder reads the D2 that ChartDataConverter stored in the first entry's Bundle, turns its
 * numeric level series into quoted category names, zips it with nine measurement series into
 * per-point objects, and splices those, the x labels and shared styles into a template. The result
 * is a JavaScript object literal, not JSON: keys are unquoted and the tooltip holds a formatter
 * function.
 */
package app.scene.analysis.water

import app.chart.option.BaseChartOption
import app.chart.style.ChartColors
import app.chart.style.ChartDefaults
import app.util2.StringUtils
import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n030.D2
import com.qc.iot.scene.analysis.entity.ChartDataDto

class WaterChartOptionBuilder : BaseChartOption() {
    /**
     * Chooses the chart in build: 0 for quality levels, 1 for odor levels; null, the default, or
     * any other value hands over to BaseChartOption.build, so set it before calling build.
     */
    var mode: Int? = null

    override fun build(dataList: List<ChartDataDto>): String? {
        return when (mode) {
            0 -> buildWaterQualityOption(dataList)
            1 -> buildOdorOption(dataList)
            else -> super.build(dataList)
        }
    }

    /**
     *  水质等级折线图配置
     */
    fun buildWaterQualityOption(list: List<ChartDataDto>): String? {
        // The D2 comes from the "data" key that ChartDataConverter writes; with no entries, no
        // Bundle or no such key the method returns null and no option is built.
        val seriesData = list.getOrNull(0)?.mExtra?.getParcelable<D2>("data") ?: return null
        val gson = Gson()
        // Each x value is JSON-encoded and wrapped in brackets, so a label a becomes ["a"] and the
        // axis data is a list of one-element arrays.
        val xList = seriesData.xList?.map { "[${gson.toJson(it)}]" } ?: emptyList()
        var sList = ""
        // Levels 1f to 5f become quoted names that must match yAxis.data below, since a category
        // axis places each point by name; e.g. 3f becomes 'III类'. Other values, null included,
        // become null and the tooltip leaves out the level line.
        val valueList = seriesData.yList?.map { value ->
            when (value) {
                1f -> "'I类'"
                2f -> "'II类'"
                3f -> "'III类'"
                4f -> "'IV类'"
                5f -> "'V类'"
                else -> null
            }
        }
        // lists and keys are parallel: keys[k] is the field name written for lists[k] and read by
        // the formatter as data.<key>, so reorder both together; swi pairs with sweiYList and swn
        // with swenYList.
        val lists = listOf(valueList, seriesData.adYList, seriesData.hxxylYList, seriesData.jylYList, seriesData.phYList, seriesData.rjyYList, seriesData.sweiYList, seriesData.swenYList, seriesData.tmdYList, seriesData.yhhydwYList)
        val keys = listOf("value", "ad", "hxxyl", "jyl", "ph", "rjy", "swi", "swn", "tmd", "yhhydw")
        // Points are counted by the longest series; e.g. with three levels and two ad values, the
        // third point gets ad: null and its tooltip omits the ad line.
        val maxSize = lists.maxOfOrNull { it?.size ?: 0 } ?: 0
        if (maxSize > 0) {
            for (i in 0 until maxSize) {
                sList += "{"
                for ((k, key) in keys.withIndex()) {
                    sList += "$key: "
                    // A series whose list is null yields null for every point.
                    val l = lists.getOrNull(k) ?: emptyList<Any>()
                    // Values are inserted unquoted through their string form, so only the level
                    // names carry quotes; a point reads e.g. {value: 'II类',ad: 0.5,...}, with a
                    // trailing comma after each field and each point.
                    sList += if (i in l.indices) "${l[i]}," else "null,"
                }
                sList += "},\n"
            }
        }
        // The template starts at column 0 and the point lines have no indent, so trimIndent only
        // drops the first and last blank lines. The tooltip shows the hovered x label plus each
        // non-null field of that point, and axisLabel.interval 2 prints every third x label.
        return """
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
    data: [${StringUtils.join(xList, ",")}]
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
        data: [$sList],
        type: 'line',
        color: '${ChartColors.colors()[0]}',
      }
  ],
}
        """.trimIndent()
    }

    /**
     *  黑臭等级折线图配置
     */
    fun buildOdorOption(list: List<ChartDataDto>): String? {
        // Same pipeline as buildWaterQualityOption; only the level names, the tooltip title and
        // the yAxis categories differ.
        val seriesData = list.getOrNull(0)?.mExtra?.getParcelable<D2>("data") ?: return null
        val gson = Gson()
        val xList = seriesData.xList?.map { "[${gson.toJson(it)}]" } ?: emptyList()
        var sList = ""
        // Only 1f to 3f map to the three odor names listed in yAxis.data; 4f and 5f, valid levels
        // in the quality chart, become null here.
        val valueList = seriesData.yList?.map { value ->
            when (value) {
                1f -> "'无黑臭'"
                2f -> "'轻度黑臭'"
                3f -> "'重度黑臭'"
                else -> null
            }
        }
        val lists = listOf(valueList, seriesData.adYList, seriesData.hxxylYList, seriesData.jylYList, seriesData.phYList, seriesData.rjyYList, seriesData.sweiYList, seriesData.swenYList, seriesData.tmdYList, seriesData.yhhydwYList)
        val keys = listOf("value", "ad", "hxxyl", "jyl", "ph", "rjy", "swi", "swn", "tmd", "yhhydw")
        // Padding to the longest series and null fill work as in the quality chart, and keys must
        // still match the formatter's data fields.
        val maxSize = lists.maxOfOrNull { it?.size ?: 0 } ?: 0
        if (maxSize > 0) {
            for (i in 0 until maxSize) {
                sList += "{"
                for ((k, key) in keys.withIndex()) {
                    sList += "$key: "
                    val l = lists.getOrNull(k) ?: emptyList<Any>()
                    sList += if (i in l.indices) "${l[i]}," else "null,"
                }
                sList += "},\n"
            }
        }
        // yAxis lists three categories here, so a point's value must be one of those three names
        // to be placed on a row.
        return """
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
    data: [${StringUtils.join(xList, ",")}]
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
        data: [$sList],
        type: 'line',
        color: '${ChartColors.colors()[0]}',
      }
  ],
}
        """.trimIndent()
    }
}
