/*
 * Gson model of one chart series, read from the JSON keys personName, xlist and yList.
 */
package com.qc.iot.scene.analysis.biz.n037

import com.google.gson.annotations.SerializedName

class ChartData {
    @SerializedName("personName")
    var name: String? = null
    @SerializedName("xlist")
    var xList: List<String>? = null
    var yList: List<Float>? = null
}
