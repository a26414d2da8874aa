/*
 * Holds a named chart series plus up to four per-sensor D3 series; list gathers the ones that are
 * set.
 */
package com.qc.iot.scene.analysis.biz.n032

class D2 {
    var name: String? = null
    var xAxis: List<String>? = null
    var yAxis: List<Float>? = null

    var mainBoardTemperature: D3? = null
    var ballPosition: D3? = null
    var leftPressure: D3? = null
    var rightPressure: D3? = null


    /**
     * Keeps a fixed order, is rebuilt on each read and is empty when all four are null.
     */
    val list: List<D3>
        get() = arrayListOf(
            mainBoardTemperature,
            ballPosition,
            leftPressure,
            rightPressure
        ).filterNotNull()

}
