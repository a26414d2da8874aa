/*
 * Mutable data holder for x/y series, with a derived property that parses the string y values into
 * floats.
 */
package com.qcloud.iot.beans

import com.google.gson.annotations.SerializedName
import com.qcloud.qclib.utils.ConvertUtil

import java.util.ArrayList

class XYListBean {
    var baseList: List<String>? = null
    /**
     * Gson reads this from the JSON key xlist.
     */
    @SerializedName("xlist")
    var xList: List<String>? = null
    var yList: List<String>? = null

    var allHeight: Double = 0.toDouble()

    var deviceSn: String? = null

    var deviceName: String? = null

    @Deprecated(
        "use com.qcloud.iot.ext.DataExt.getValidYList()",
        ReplaceWith(
            "",
        )
    )
    val yListValue: List<Float>
        get() {
            val result = ArrayList<Float>()
            if (yList != null && yList!!.isNotEmpty()) {
                yList!!.mapTo(result) {
                    // Each entry goes through ConvertUtil.toFloat with 0f as the fallback, and a
                    // null element is first replaced by "0.0".
                    ConvertUtil.toFloat(it ?: "0.0", 0f)
                }
            }
            return result
        }
}
