/*
 * Builds the text of a ring-shaped pie chart option for water quality warnings. The text is a
 * JavaScript object literal, not JSON, because the tooltip formatter and position entries are
 * function literals. The build method puts the series data, colours and tooltip behaviour together
 * as one string and returns it.
 */
package app.scene.analysis.option

import com.qc.iot.scene.analysis.source.ChartOption
import com.qc.iot.scene.analysis.entity.ChartDataDto

class WaterQualityPieOption : ChartOption {
    /**
     * The slice figures are written into the literal below, so every call returns the same text.
     */
    override fun build(dataList: List<ChartDataDto>): String {
        // Each data entry stores y1 as the total (1995 = 1358 + 637), y2 and y3 as the two slice
        // values, and y4 as the slice's share in percent: 1358 / 1995 ≈ 0.6807 gives 68.07, and
        // 31.93 makes up the rest of 100. Colours are matched to the data entries in order. The
        // position function centres the tooltip on the pointer and keeps it inside the window with
        // a 10-pixel margin. With the pointer at x = 20 and a tooltip 100 pixels wide, 20 − 50 =
        // −30 is negative, so the left edge becomes 10.
        return "{\n" +
                "  tooltip: {\n" +
                "    padding: 4,\n" +
                "    backgroundColor: '#515A6E',\n" +
                "    borderColor: '#515A6E',\n" +
                "    textStyle: {\n" +
                "      color: '#FFFFFF',\n" +
                "      fontSize: 12\n" +
                "    },\n" +
                "    trigger: 'item',\n" +
                "    formatter: function (params) {\n" +
                "      console.log(params);\n" +
                "      var str = '';\n" +
                "      str += params.data.name + '</br>';\n" +
                "      str +=\n" +
                "        '数量 : <span style=\"font-weight:bold\">' +\n" +
                "        params.data.value +\n" +
                "        '</span> 只';\n" +
                "      str += '&nbsp;&nbsp;&nbsp;&nbsp;';\n" +
                "      str +=\n" +
                "        '占比 : <span style=\"font-weight:bold\">' +\n" +
                "        params.data.y4 +\n" +
                "        '</span> %</br>';\n" +
                "      return str;\n" +
                "    },\n" +
                "    position: function (point, params, dom) {\n" +
                "      var x = point[0];\n" +
                "      var y = point[1];\n" +
                "      var width = dom.clientWidth;\n" +
                "      var height = dom.clientHeight;\n" +
                "      var windowWidth = window.innerWidth;\n" +
                "      var windowHeight = window.innerHeight;\n" +
                "      var padding = 10;\n" +
                "      var offsetX = x - width / 2;\n" +
                "      var offsetY = y - height / 2;\n" +
                "      if (offsetX < 0) {\n" +
                "        offsetX = padding;\n" +
                "      }\n" +
                "      if (x + width / 2 > windowWidth) {\n" +
                "        offsetX = windowWidth - width - padding;\n" +
                "      }\n" +
                "      if (offsetY < 0) {\n" +
                "        offsetY = padding;\n" +
                "      }\n" +
                "      if (y + height / 2 > windowHeight) {\n" +
                "        offsetY = windowHeight - height - padding;\n" +
                "      }\n" +
                "      return [offsetX, offsetY];\n" +
                "    }\n" +
                "  },\n" +
                "  series: [\n" +
                "    {\n" +
                "      name: '',\n" +
                "      type: 'pie',\n" +
                "      radius: ['40%', '70%'],\n" +
                "      avoidLabelOverlap: false,\n" +
                "      itemStyle: {\n" +
                "        borderRadius: 4,\n" +
                "        borderColor: '#fff',\n" +
                "        borderWidth: 2\n" +
                "      },\n" +
                "      label: {\n" +
                "        show: false\n" +
                "      },\n" +
                "      labelLine: {\n" +
                "        show: false\n" +
                "      },\n" +
                "      data: [\n" +
                "        {\n" +
                "          name: '无害',\n" +
                "          value: 1358.0,\n" +
                "          y1: 1995.0,\n" +
                "          y2: 637.0,\n" +
                "          y3: 1358.0,\n" +
                "          y4: 68.07\n" +
                "        },\n" +
                "        {\n" +
                "          name: '有害预警',\n" +
                "          value: 637.0,\n" +
                "          y1: 1995.0,\n" +
                "          y2: 637.0,\n" +
                "          y3: 1358.0,\n" +
                "          y4: 31.93\n" +
                "        }\n" +
                "      ],\n" +
                "      color: ['#D8D8D8', '#5D75F7']\n" +
                "    }\n" +
                "  ]\n" +
                "}"
    }
}
