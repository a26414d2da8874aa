package com.qc.iot.scene.analysis.entity

/**
 * XY轴图表数据
 */
data class XYAxisDto(
    var xAxis: List<String>? = null,
    var yAxis: List<Float>? = null,
    var count: Float = 0f,
)
