/*
 * Produces bar-chart series styling on top of the shared ECharts option text, and can stack every
 * series into one column for each category.
 */
package app.chart.option

import com.qc.iot.scene.analysis.entity.ChartDataDto

open class BarChartOption(
    mXAxisInterval: Int = 2,//x轴刻度，0为每刻度都花，2为间隔一个花
    mYAxisTitle: String? = null,//y轴标题
    mGridBottom: String? = "'18%'",
    mWithDataZoom: Boolean = true,
    isBarStacked: Boolean = true,
) : BaseChartOption(
    mGridBottom = mGridBottom,
    mXAxisInterval = mXAxisInterval,
    mYAxisTitle = mYAxisTitle,
    mWithDataZoom = mWithDataZoom
) {

    private var stacked = isBarStacked

    override fun seriesStyle(
        data: ChartDataDto,
        color: String,
        areaColor: String?,
        name: String
    ): String? {
        val style = "type: 'bar',\n"
        // Every series gets the same stack name 'total', so stacked bars add up within a category;
        // the color and area arguments are ignored.
        return if (stacked) style + "stack: 'total',\n" else style
    }

}
