/*
 * Builds pie-chart options from an AAChartModel, plus helpers for pie colors and a
 * JavaScript-style array literal. Model settings come first, then pie, color and tooltip overrides
 * are applied on top.
 */
package com.qcloud.iot.ext

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptionsConstructor
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AADataLabels
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAPie
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStyle
import com.qcloud.iot.singleton.ChartHelper

/**
 * 提供生成饼图所需的配置
 *
 * @param jsFormatter 提示框格式化脚本，为空时使用默认提示框
 */
fun AAChartModel.createDefaultFanChartOptions(jsFormatter: String? = null): AAOptions {
    val options = AAOptionsConstructor.configureChartOptions(this)
    // Safe calls mean that when plotOptions is null, the pie size and labels are not applied.
    // Labels read like "name:12.3%", with one decimal of the slice percentage.
    options.plotOptions?.pie = AAPie()
        .size(160f)
        .dataLabels(
            AADataLabels()
                .enabled(true)
                .format("{point.name}:{point.percentage:.1f}%")
        )

    options.colors(ChartHelper.instance.lineColorList.toTypedArray())
    options.tooltip
        ?.shared(false)
        ?.backgroundColor("#F6F6F6")
        ?.borderColor("#4ECFC0")
        ?.style(AAStyle().color("#333333").fontSize(12f))
    // A null or empty script keeps the default tooltip with useHTML false. A non-empty script both
    // enables HTML and becomes the formatter.
    val isDefaultTooltip = jsFormatter.isNullOrEmpty()
    options.tooltip?.useHTML(!isDefaultTooltip)
    if (!isDefaultTooltip) {
        options.tooltip?.formatter(jsFormatter ?: "")
    }

    return options
}


/**
 * 提供饼图配置项颜色列表
 */
fun Any.getDefaultFanChartColors(): Array<Any> {
    return arrayOf(
        "#9966FF",
        "#05C9A3",
        "#75EBDB",
        "#179FC5",
        "#2AB8C6",
        "#676DFF",
    )
}

/**
 * 提供列表转换为字符串
 */
fun List<Any>.toJavaScriptString(): String {
    // Each element is quoted and followed by a comma, so listOf(1, "a") yields "['1','a',]" and an
    // empty list yields "[]".
    var str = ""
    forEach {
        str += "'$it',"
    }
    return ("[$str]")
}
