/*
 * Millimetre chart option without fill that pins the Y axis to -2.5..2.5 only when every plotted
 * value fits, otherwise clearing the limits, then builds through the base option.
 */
package app.stat.data

import app.chart.option.BaseChartOption
import com.qc.iot.scene.analysis.entity.ChartDataDto

// 毫米
internal class MillimeterChartConverter : BaseChartOption(mYAxisTitle = "单位 : mm", mWithFillColor = false, mUnit = "mm")  {

    override fun build(dataList: List<ChartDataDto>): String? {

        // Null series and points are dropped. An empty list gives null min and max, so the limits
        // are cleared; values 0.4 and 2.6 also leave the axis unfixed.
        val allValues = dataList.mapNotNull { it.mXYAxisDto?.yAxis }.flatten().filterNotNull()
        val min = allValues.minOrNull()
        val max = allValues.maxOrNull()

        // 只有当数据范围全在 [-2.5, 2.5] 内时才固定坐标轴范围
        if (min != null && max != null && min >= -2.5 && max <= 2.5) {
            this.mYAxisMin = -2.5f
            this.mYAxisMax = 2.5f
            this.mYAxisInterval = 1  // 用整数
        } else {
            this.mYAxisMin = null
            this.mYAxisMax = null
            this.mYAxisInterval = null
        }

        return super.build(dataList)
    }

    override fun getColorList(): ArrayList<String> = arrayListOf(
        "#22C55E",//绿
        "#DE8547",
        "#84CC16",
    )
}
