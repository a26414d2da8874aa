package com.qc.iot.scene.analysis.source

import com.qc.iot.scene.analysis.entity.ChartDataDto

/**
 * Turns a chart's data into the option script its chart view draws (null when there is nothing to draw).
 */
interface ChartOption {
    fun build(dataList: List<ChartDataDto>): String?
}
