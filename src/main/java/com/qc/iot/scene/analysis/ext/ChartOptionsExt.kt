package com.qc.iot.scene.analysis.ext

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptions
import com.github.aachartmodel.aainfographics.aachartcreator.aa_toAAOptions

/**
 * The chart options this model describes; SimpleChartView then sets their tooltip, ticks and pie style.
 */
fun AAChartModel.toChartOptions(): AAOptions = aa_toAAOptions()
