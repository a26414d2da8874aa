package com.qc.iot.scene.analysis.options

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptions
import com.github.aachartmodel.aainfographics.aachartcreator.aa_toAAOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AACrosshair

/**
 * The options of [chartModel] with a crosshair on the x axis (the style2 chart colours it).
 */
fun createChartOptions(chartModel: AAChartModel): AAOptions =
    chartModel.aa_toAAOptions().apply { xAxis?.crosshair(AACrosshair()) }
