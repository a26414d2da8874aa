/*
 * Pairs a list of coordinate arrays with untyped device data.
 */
package com.qc.iot.scene.analysis.entity

class DevLocDto {
    var locationList: List<DoubleArray>? = null
    var devData: Any? = null
}
