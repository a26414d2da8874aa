/*
 * Gson-mapped chart payload: nullable x labels, integer lists from JSON keys healthCodes and
 * xcmCodes, and float y values.
 */
package com.qc.iot.scene.analysis.biz.n011

import com.google.gson.annotations.SerializedName

class D8 {
    var xAxis: List<String?>? = null

    @SerializedName("healthCodes")
    var listJKM: List<Int?>? = null

    @SerializedName("xcmCodes")
    var listXCM: List<Int?>? = null
    var yAxis: List<Float?>? = null
}
