/*
 * Builds the chart option script for the flow view. It names each series by its key's position in
 * FlowAnalysisFragment.getKeys(), assigns colors, and supplies a tooltip function. The tooltip
 * treats the last series as the percentage line.
 */
package chart.data

import app.chart.option.BaseChartOption
import app.helper2.orDefault
import com.qc.iot.scene.analysis.entity.ChartDataDto

class TooltipFormatter :BaseChartOption() {

    override fun build(t: List<ChartDataDto>): String? {
        // With no series there is nothing to draw, so no option is produced.
        if (t.isEmpty()) {
            return null
        }
        // 处理颜色
        val colorList = getColorList()
        val colorLens = colorList.size
        val colorList1 = getAreaColors()
        val colorLens1 = colorList1.size
        // 遍历key
        val keyList = FlowAnalysisFragment.getKeys()
        // 名称和图例对齐
        val nameList = ArrayList<String>()
        nameList.add("总人流量")
        nameList.add("脸部识别")
        nameList.add("佩戴口罩")
        nameList.add("未佩戴口罩")
        nameList.add("口罩佩戴率")
        // keyList and nameList are matched by position. An unknown key gives index -1, fails the
        // range check, and keeps its existing name.
        t.forEach { it ->
            val key = it.mKey
            val i = keyList.indexOfFirst { it -> it == key }
            if (i in 0 until nameList.size) {
                it.mSeriesElementName = nameList.get(i)
            }
        }
        var seriesScript = ""
        for (i in t.indices) {
            val dto = t[i]
            val key = dto.mKey
            // 最后一个 key 使用透明颜色
            if (key == keyList[keyList.size - 1]) {
                val script: String? =
                    seriesOption(dto, "#00000000", null, dto.mSeriesElementName.orDefault())
                seriesScript += script + "\n"
                continue
            }
            // Colors cycle by series index. With 4 colors, the series at index 5 gets
            // colorList[1].
            val currentColor = colorList[i % colorLens]
            val currentColor2 = if (isWithFillColor()) {
                colorList1[i % colorLens1]
            } else {
                null
            }
            val script: String? =
                seriesOption(dto, currentColor, currentColor2, dto.mSeriesElementName.orDefault())
            seriesScript += script + "\n"
        }
        return buildOption(seriesScript)
    }

    /**
     * The tooltip removes the last entry, sorts the others by value in descending order, and then
     * appends the last entry back with " %". For example, enter 5, all 10, leave 3, percent 50 are
     * listed as all 10, enter 5, leave 3, percent 50 %.
     */
    override fun formatterScript(): String {
        val formatterScript = """    function (params) {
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
  var lastElement = newParams.pop();
  newParams.sort(function (a, b) {
    if (a.value < b.value) {
      return 1;
    } else if (a.value > b.value) {
      return -1;
    } else {
      return 0;
    }
  });
  newParams.push(lastElement);
  var str = '';
  str += x + '<br/>';
  for (var j = 0; j < newParams.length; j++) {
    str +=
      '<span style="font-size:11px;' +
      'color:' +
      newParams[j].color +
      '"' +
      '>●</span>';
    str += '  ' + newParams[j].name;
    str += ' : <span style="font-weight:bold">' + newParams[j].value + '</span>';
    if (j + 1 != newParams.length) {
        str += '<br/>';
    } else {
        str += ' %<br/>';
    }
  }
  return str;
}""";
        return formatterScript
    }


}
