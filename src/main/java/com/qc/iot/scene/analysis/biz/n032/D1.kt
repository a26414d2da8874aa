/*
 * Holds nullable string fields for a device's install details and four sensor readings, all null
 * until assigned.
 */
package com.qc.iot.scene.analysis.biz.n032

class D1 {
    var installImage: String? = null
    var address: String? = null
    var longitude: String? = null
    var latitude: String? = null
    var chargPerson: String? = null

    var mainBoardTemperature: String? = null
    var ballPosition: String? = null
    var leftPressure: String? = null
    var rightPressure: String? = null

}
