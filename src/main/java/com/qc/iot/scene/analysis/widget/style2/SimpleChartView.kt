/*
 * A style variant of the simple chart that restyles the axis labels and tooltips of the options
 * built by createChartOptions. Both tooltip setters use mFormatter when it is set and otherwise
 * fall back to a built-in JavaScript formatter that renders HTML. buildTooltip then applies the
 * same dark background and border in either case.
 */
package com.qc.iot.scene.analysis.widget.style2

import android.content.Context
import android.util.AttributeSet

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AALabels
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStyle
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATooltip

import com.qc.iot.scene.analysis.options.createChartOptions

class SimpleChartView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    isCursorEnable: Boolean = true
) :
    com.qc.iot.scene.analysis.widget.style1.SimpleChartView(context, attributeSet, defStyle, isCursorEnable) {

    /**
     * The default pie tooltip shows the point name, then y with its share to two decimals; a y of
     * 30 out of a total of 120 shows "30（25.00%）".
     */
    override fun setPieChartOptionsTooltip(aaOptions: AAOptions) {
        aaOptions.tooltip =
            buildTooltip(
                mFormatter ?: """
                    function () {
                        var str = '';
                        str += '<span style=\"color:#FFFFFF;font-size:12px\">'+this.point.name+'</span>';
                        str += '<span style=\"color:#00000000;font-size:13px\">●</span><br/>';
                        str += '<span style=\"color:#FFFFFF;font-size:11px\">'+this.point.y + '（' + this.point.percentage.toFixed(2) + '%）'+'</span>';
                        return str;
                    }
                """.trimIndent()
            )
    }

    override fun buildOptions(chartModel: AAChartModel, tickPositions: Array<Any>): AAOptions {
        val options = createChartOptions(chartModel)

        // An all-zero colour string is fully transparent, which hides the x-axis crosshair.
        options.xAxis?.crosshair?.color("#00000000")

        // One labels object is shared by both axes, so x and y labels get the same 10px grey text.
        val labels = AALabels()
            .enabled(true)
            .style(
                AAStyle().fontSize(10f).color("#86909C")
            )
        options.xAxis?.labels(labels)
        // The y axis uses the caller's tickPositions instead of computed ticks.
        options.yAxis?.tickPositions(tickPositions)?.labels(labels)

        // Tooltip 配置
        options.tooltip =
            buildTooltip(
                mFormatter ?: """
                function () {
                    var str = '';
                    var xStr = this.x;
                    if (typeof xStr == null || xStr == "" || xStr == "undefined") {
                    } else {
                        str += '<span style=\"color:#FFFFFF;font-size:12px\">'+xStr+'</span>';
                        str += '<span style=\"color:#00000000;font-size:13px\">●</span><br/>';
                    }
                    var flag = this.points.length > 1;
                    if (flag) {
                        for (var i = 0; i < this.points.length - 1; i++) {
                            for (var j = 0; j < this.points.length - 1 - i; j++) {
                                if (this.points[j].y < this.points[j+1].y) {
                                    var point = this.points[j];
                                    this.points[j] = this.points[j+1];
                                    this.points[j+1] = point;
                                }
                            }
                        }
                    }
                    for (var i = 0; i < this.points.length; i++) {
                        var point = this.points[i];
                        str += '<span style=\"color:#FFFFFF;font-size:11px\">'+point.series.name+': <b>'+point.y+'</b> ${mUnit}'+'</span><br/>';
                     }
                    return str;
                }
                """.trimIndent()
            )
        // The default axis tooltip set above sorts points by descending y, so values 5, 9, 7 list
        // as 9, 7, 5. ${mUnit} inside it is a Kotlin template, so the unit is fixed when
        // buildOptions runs.
        return options
    }

    companion object {
        /**
         * A null formatter leaves useHTML and the formatter unset, but the background and border
         * colours are still applied.
         */
        fun buildTooltip(formatter: String?): AATooltip {
            return AATooltip().apply {
                formatter?.let {
                    useHTML(true).formatter(it)
                }
                backgroundColor("#515A6E")
                borderColor("#515A6E")
            }
        }
    }
}
