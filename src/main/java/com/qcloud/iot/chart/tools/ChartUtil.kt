/*
 * Builds AAChart options for pie and line charts by pairing library option objects with JavaScript
 * formatter functions written as Kotlin strings. Each create method turns the chart model into
 * AAOptions, then embeds its data lists in a JS function as array literals built by
 * javaScriptStringWithList. The tooltip then looks up extra values by this.point.index, so every
 * list must match the chart's points in order and length. The pie variants share one size, label
 * format, palette and tooltip style. The water-quality variant instead puts a crosshair on the x
 * axis and level names on the y axis, while setYAxisTickInterval is a separate pass over options
 * that are already built.
 */
package com.qcloud.iot.chart.tools

import com.qcloud.iot.beans.ShuiZhiCycleBean
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.aa_toAAOptions
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptionsConstructor
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartLineDashStyleType
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AACrosshair
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AADataLabels
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AALabels
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAPie
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStyle
import com.qcloud.iot.enums.ShuiZhiMonitorType

import java.util.Locale
import java.util.Random

/**
 * Holds no mutable state: every method builds fresh option objects, and only constants live at
 * object level.
 */
object ChartUtil {
    /**
     * Pie options whose tooltip shows the slice name, key1 plus the matching allValue entry plus
     * key2, and the slice percentage to two decimals; key1 and key2 are pasted into the JS text by
     * Kotlin before the chart ever runs.
     */
    fun createOptions1(
        charModel: AAChartModel,
        allValue: List<Int>,
        key1: String,
        key2: String = ""
    ): AAOptions {
        // The JS percentage uses toFixed(2), while the on-slice label format below rounds to one
        // decimal, so the same slice can read 33.3% on the chart and 33.33% in the tooltip.
        val strValueJs = """
            function () {
                let allList = ${javaScriptStringWithList(allValue)};
                let xValue = this.point.name + "<br/>";
                let percent = this.point.percentage.toFixed(2);
                let allValue = "$key1：" + allList[this.point.index] + "$key2<br/>";
                let percentValue = "比例：" + percent + "% <br/>";
                let wholeContentString = xValue + allValue + percentValue;
                return wholeContentString;
            }
            """.trimIndent()
        val aaOptions = AAOptionsConstructor.configureChartOptions(charModel)
        // Fixed 160 pie size and a name:percent data label; the safe call means nothing is set if
        // the constructed options carry no plotOptions.
        aaOptions.plotOptions?.pie = AAPie()
            .size(160f)
            .dataLabels(AADataLabels().enabled(true).format("{point.name}:{point.percentage:.1f}%"))
        // The same six colours as FAN_COLOR_1..6, repeated here as literals, so editing those
        // constants does not change this palette; slices past the sixth reuse the colours in turn.
        aaOptions.colors(
            arrayOf(
                "#9966FF",
                "#05C9A3",
                "#75EBDB",
                "#179FC5",
                "#2AB8C6",
                "#676DFF",
            )
        )
        // shared(false) gives each point its own tooltip, and useHTML(true) is what lets the <br/>
        // tags in the formatter become line breaks.
        aaOptions.tooltip
            ?.shared(false)?.useHTML(true)?.formatter(strValueJs)?.backgroundColor("#F6F6F6")?.borderColor(LINE_COLOR)
            ?.style(
                AAStyle()
                    .fontSize(12f)
                    .color(TEXT_COLOR)
            )
        return aaOptions
    }

    /**
     * Uses aa_toAAOptions instead of AAOptionsConstructor, and only adds the dashed crosshair to
     * the x axis.
     */
    fun createCrosshairOptions(charModel: AAChartModel): AAOptions {
        val aaOptions = charModel.aa_toAAOptions()
        aaOptions.xAxis?.crosshair(createCrosshair())
        return aaOptions
    }

    /**
     * Pie options whose tooltip shows the slice name, then a bullet, tipName and the yValue entry
     * at the slice index.
     */
    fun createFanOptions(charModel: AAChartModel, yValue: List<Float>, tipName: String): AAOptions {
        // 2.配置tooltip
        val strValueJs = """
            function () {
                let yList = ${javaScriptStringWithList(yValue)};

                let xValue = this.point.name + "<br/>";
                let yValue = "◉${tipName}:" + yList[this.point.index] + "<br/>";
                
                let wholeContentString = xValue + yValue;
                
                return wholeContentString;
            }
            """.trimIndent()
        val aaOptions = AAOptionsConstructor.configureChartOptions(charModel)
        aaOptions.plotOptions?.pie = AAPie()
            .size(160f)
            .dataLabels(AADataLabels().enabled(true).format("{point.name}:{point.percentage:.1f}%"))
        aaOptions.colors(
            arrayOf(
                "#9966FF",
                "#05C9A3",
                "#75EBDB",
                "#179FC5",
                "#2AB8C6",
                "#676DFF",
            )
        )
        aaOptions.tooltip
            ?.shared(false)?.useHTML(true)?.formatter(strValueJs)?.backgroundColor("#F6F6F6")?.borderColor(LINE_COLOR)
            ?.style(
                AAStyle()
                    .fontSize(12f)
                    .color(TEXT_COLOR)
            )
        return aaOptions
    }

    /**
     * Same pie setup, but the tooltip puts the slice name and the value plus unit on one line,
     * e.g. a slice with value 12.5 and unit mm reads as the name followed by 12.5mm.
     */
    fun createYuliangFanOptions(
        charModel: AAChartModel,
        yValue: List<Float>,
        unit: String
    ): AAOptions {
        // 2.配置tooltip
        val strValueJs = """
            function () {
                let yList = ${javaScriptStringWithList(yValue)};

                let xValue = this.point.name + " ";
                let yValue = yList[this.point.index] + "${unit}<br/>";
                
                let wholeContentString = xValue + yValue;
                
                return wholeContentString;
            }
            """.trimIndent()
        val aaOptions = AAOptionsConstructor.configureChartOptions(charModel)
        aaOptions.plotOptions?.pie = AAPie()
            .size(160f)
            .dataLabels(AADataLabels().enabled(true).format("{point.name}:{point.percentage:.1f}%"))
        aaOptions.colors(
            arrayOf(
                "#9966FF",
                "#05C9A3",
                "#75EBDB",
                "#179FC5",
                "#2AB8C6",
                "#676DFF",
            )
        )
        aaOptions.tooltip
            ?.shared(false)?.useHTML(true)?.formatter(strValueJs)?.backgroundColor("#F6F6F6")?.borderColor(LINE_COLOR)
            ?.style(
                AAStyle()
                    .fontSize(12f)
                    .color(TEXT_COLOR)
            )
        return aaOptions
    }

    /**
     * Pie options whose tooltip lists three parallel counts per slice: total, entering and leaving
     * vehicles; all three lists are indexed by the same slice index.
     */
    fun createKakouFanOptions(
        charModel: AAChartModel,
        allValue: List<Int>,
        enterValue: List<Int>,
        leaveValue: List<Int>
    ): AAOptions {
        // 2.配置tooltip
        val strValueJs = """
            function () {
                let allList = ${javaScriptStringWithList(allValue)};
                let enterList = ${javaScriptStringWithList(enterValue)};
                let leaveList = ${javaScriptStringWithList(leaveValue)};

                let xValue = this.point.name + "<br/>";
                let allValue = "总数: " + allList[this.point.index] + "辆<br/>";
                let enterValue = "进入: " + enterList[this.point.index] + "辆<br/>";
                let leaveValue = "离开: " + leaveList[this.point.index] + "辆<br/>";
                
                let wholeContentString = xValue + allValue + enterValue + leaveValue;
                
                return wholeContentString;
            }
            """.trimIndent()
        val aaOptions = AAOptionsConstructor.configureChartOptions(charModel)
        aaOptions.plotOptions?.pie = AAPie()
            .size(160f)
            .dataLabels(AADataLabels().enabled(true).format("{point.name}:{point.percentage:.1f}%"))
        aaOptions.colors(
            arrayOf(
                "#9966FF",
                "#05C9A3",
                "#75EBDB",
                "#179FC5",
                "#2AB8C6",
                "#676DFF",
            )
        )
        aaOptions.tooltip
            ?.shared(false)?.useHTML(true)?.formatter(strValueJs)?.backgroundColor("#F6F6F6")?.borderColor(LINE_COLOR)
            ?.style(
                AAStyle()
                    .fontSize(12f)
                    .color(TEXT_COLOR)
            )
        return aaOptions
    }

    /**
     * Line-chart options for water-quality or water-body level over time. Here yValue holds level
     * numbers, bean supplies nine measurement lists indexed by point, and shuiZhiRate selects
     * which level vocabulary the labels use.
     */
    fun createShuizhiCycleOptions(
        shuiZhiRate: Int,
        charModel: AAChartModel,
        bean: ShuiZhiCycleBean,
        xValue: List<String>,
        yValue: List<Float>
    ): AAOptions {
        // The tooltip uses this.x for the date, then adds the level text and each measurement with
        // its unit, all taken at the hovered point's index.
        val strValueJs = """
            function () {
                let levelList = ${javaScripStringWithShuizhi(shuiZhiRate, yValue)};
                let adList = ${javaScriptStringWithList(bean.getAdYListValue())};
                let hxxylList = ${javaScriptStringWithList(bean.getHxxylYListValue())};
                let jylList = ${javaScriptStringWithList(bean.getJylYListValue())};
                let phList = ${javaScriptStringWithList(bean.getPhYListValue())};
                let rjyList = ${javaScriptStringWithList(bean.getRjyYListValue())};
                let sweiList = ${javaScriptStringWithList(bean.getSweiYListValue())};
                let swenList = ${javaScriptStringWithList(bean.getSwenYListValue())};
                let tmdList = ${javaScriptStringWithList(bean.getTmdYListValue())};
                let yhhydwList = ${javaScriptStringWithList(bean.getYhhydwYListValue())};

                let date = this.x + "<br/>";
                let level = levelList[this.point.index] + "<br/>";
                let ad = "氨氮:" + adList[this.point.index] + "mg/L<br/>";
                let hxxyl = "化学需氧量:" + hxxylList[this.point.index] + "mg/L<br/>";
                let jyl = "降雨量:" + jylList[this.point.index] + "mm<br/>";
                let ph = "PH值:" + phList[this.point.index] + "<br/>";
                let rjy = "溶解氧:" + rjyList[this.point.index] + "mg/L<br/>";
                let swei = "水位:" + sweiList[this.point.index] + "cm<br/>";
                let swen = "水温:" + swenList[this.point.index] + "℃<br/>";
                let tmd = "透明度:" + tmdList[this.point.index] + "cm<br/>";
                let yhhydw = "氧化还原电位:" + yhhydwList[this.point.index] + "mV<br/>";
                
                let wholeContentString = date + level + ad + hxxyl + jyl + ph + rjy + swei + swen + tmd+ yhhydw;
                
                return wholeContentString;
            }
            """.trimIndent()
        val aaOptions = AAOptionsConstructor.configureChartOptions(charModel)
        // 2.配置tooltip
        aaOptions.tooltip
            ?.shared(false)?.useHTML(true)?.formatter(strValueJs)?.backgroundColor("#F6F6F6")?.borderColor(LINE_COLOR)
            ?.style(
                AAStyle()
                    .fontSize(12f)
                    .color(TEXT_COLOR)
            )

        // 3.配置Labels
        val crosshair = createCrosshair()
        // This loop checks whether any level is positive. return@forEach only skips to the next
        // element, so the loop runs to the end, but the flag ends up the same. An empty list or
        // all values at or below zero leave isAll0 true.
        var isAll0 = true
        yValue.forEach {
            if (it > 0) {
                isAll0 = false
                return@forEach
            }
        }

        val labelValue = AALabels()
        // The SHUI_ZHI key picks the five water-quality classes; any other value falls through to
        // the three odorous-water grades.
        if (shuiZhiRate == ShuiZhiMonitorType.SHUI_ZHI.key) {
            // 水质
            if (isAll0) {
                // When every level is zero, each y tick gets the lowest class name, so the axis
                // does not sit bare.
                labelValue.formatter("""
            function () {
                return "I类";
            }
                """.trimIndent())
            } else {
                // Maps integer tick values 1 to 5 onto class names; any other tick, such as 0 or
                // 2.5, gets an empty label.
                labelValue.formatter("""
            function () {
                var yValue = this.value;
                if (yValue == 5) {
                    return "V类";
                } else if (yValue == 4) {
                    return "IV类";
                } else if (yValue == 3) {
                    return "III类";
                } else if (yValue == 2) {
                    return "II类";
                } else if (yValue == 1) {
                    return "I类";
                } else {
                    return "";
                }
            }
                """.trimIndent())
            }
        } else {
            // 水体
            if (isAll0) {
                labelValue.formatter("""
            function () {
                return "无黑臭";
            }
                """.trimIndent())
            } else {
                // Same mapping for the three odorous-water grades, with 1 as the mildest and 3 as
                // the worst; other tick values stay blank.
                labelValue.formatter("""
            function () {
                var yValue = this.value;
                if (yValue == 3) {
                    return "重度黑臭";
                } else if (yValue == 2) {
                    return "轻度黑臭";
                } else if (yValue == 1) {
                    return "无黑臭";
                } else {
                    return "";
                }
            }
                """.trimIndent())
            }

        }

        // With more than ten categories, only every second x label is drawn (tickInterval 2), so
        // dates do not overlap; 11 points show 6 labels.
        if (xValue.size > 10) {
            aaOptions.xAxis?.crosshair(crosshair)?.tickInterval(2)
        } else {
            aaOptions.xAxis?.crosshair(crosshair)
        }
        aaOptions.yAxis?.labels(labelValue)
        return aaOptions
    }

    /**
     * Returns a new 1px long-dash-dot crosshair in LINE_COLOR on each call, so no chart shares a
     * crosshair object.
     */
    private fun createCrosshair(): AACrosshair {
        // 准星
        val crosshair = AACrosshair()
            .dashStyle(AAChartLineDashStyleType.LongDashDot)
            .color(LINE_COLOR)
            .width(1f)
        return crosshair
    }

    /**
     * Returns JS source for an axis label formatter that treats the tick value as an index into
     * xList; for example, tick 2 shows the third entry.
     */
    fun parseXLabel(xList: List<String>): String {
        val strValueJs = """
            function () {
                return ${javaScriptStringWithList(xList)}[this.value];
            }
            """.trimIndent()
        return strValueJs
    }

    /**
     * Builds '#' plus len random hex digits, each drawn from a new Random as nextInt(16), then
     * uppercased; len 6 gives something like #A3F01C, and len 0 or below gives just '#'.
     * LINE_COLOR is returned only if the catch is reached.
     */
    fun randomHexStr(len: Int): String {
        val cColor = LINE_COLOR
        try {
            var mSBuffer = StringBuffer()
            for (i in 0..len - 1) {
                mSBuffer.append(Integer.toHexString(Random().nextInt(16)))
            }
            return "#" + mSBuffer.toString().uppercase(Locale.getDefault())
        } catch (e: Exception) {

        }
        return cColor
    }

    /**
     * Wraps each element's toString in single quotes with a trailing comma, so [3, 5] becomes
     * ['3','5',] and an empty list becomes []. JS accepts the trailing comma, and every value
     * reaches the chart as a string.
     */
    private fun javaScriptStringWithList(list: List<*>): String {
        var javaScriptArrayPartString = ""
        list.forEach {
            javaScriptArrayPartString += "'$it',"
        }
        return "[$javaScriptArrayPartString]"
    }

    /**
     * Turns each level number into a prefixed level name, in the same order as the points. With
     * SHUI_ZHI, 3f becomes the water-quality prefix plus III; values that are not 1 to 5 (or 1 to
     * 3 for the other mode) keep the prefix with an empty name.
     */
    private fun javaScripStringWithShuizhi(shuiZhiRate: Int, list: List<Float>): String {
        var javaScriptArrayPartString = ""
        list.forEach {
            val itFloat = it.toFloat()
            val level =
                if (shuiZhiRate == ShuiZhiMonitorType.SHUI_ZHI.key) "水质等级:${if (itFloat == 1f) "I类" else if (itFloat == 2f) "II类" else if (itFloat == 3f) "III类" else if (itFloat == 4f) "IV类" else if (itFloat == 5f) "V类" else ""}"
                else "黑臭水体等级:${if (itFloat == 1f) "无黑臭" else if (itFloat == 2f) "轻度黑臭" else if (itFloat == 3f) "重度黑臭" else ""}"
            javaScriptArrayPartString += "'${level}',"
        }
        return "[$javaScriptArrayPartString]"
    }

    /**
     * Palette constants whose values match the literal arrays in the pie methods; those methods do
     * not read them.
     */
    const val FAN_COLOR_1 = "#9966FF"
    const val FAN_COLOR_2 = "#05C9A3"
    const val FAN_COLOR_3 = "#75EBDB"
    const val FAN_COLOR_4 = "#179FC5"
    const val FAN_COLOR_5 = "#2AB8C6"
    const val FAN_COLOR_6 = "#676DFF"

    const val LINE_COLOR = "#4ECFC0"
    const val TEXT_COLOR = "#333333"
    /**
     * Same value as the tooltip background literal used in every create method, which likewise
     * does not read this constant.
     */
    const val BG_COLOR = "#F6F6F6"

    // 设置以防y轴的间隔重叠
    fun setYAxisTickInterval(aaOptions: AAOptions) {
        val minTickIntervalFloat = 0.2f
        var maxValue = 0f
        // Scans every series and keeps the largest value. Only Int and Float entries count; other
        // types map to null and are dropped by filterNotNull. maxValue starts at 0, so
        // all-negative data leaves it at 0.
        aaOptions.series?.forEach {
            (it.data)?.let { yValues ->
                val result = yValues.map {
                    // 转成Float类型
                    var yValue: Float? = null
                    try {
                        if (it is Int) {
                            yValue = 1.0f * it
                        } else if (it is Float) {
                            yValue = it
                        }
                    } catch (e: Exception) {
                        yValue = 0f
                    }
                    return@map yValue
                }.filterNotNull()
                result.maxOrNull()?.let {
                    if (it > maxValue) {
                        maxValue = it.toFloat() * 1.0f
                    }
                }
            }
        }
        if (maxValue > 0) {
            // Above 1, the max is raised to the next multiple of ten and the tick step is a fifth
            // of that. For 23: 23 rem 10 = 3, so 23 + 7 = 30 and the step is 6. An exact 30 goes
            // to 40, giving a step of 8. From 0 to 1, the step is max / 5, so 0.6 gives 0.12.
            if (maxValue > 1) {
                // 从小到大设置都是level * 5
                val maxValue1 = (maxValue + (10f - maxValue.rem(10f))) / 5
                aaOptions.yAxis?.tickInterval = maxValue1 * 1.0f
            } else {
                aaOptions.yAxis?.tickInterval = maxValue / 5
            }
        } else {
            // Without any positive value, a fixed 0.2 step is used.
            aaOptions.yAxis?.tickInterval = minTickIntervalFloat
        }
    }
}
