/*
 * Gson-mapped wrapper pairing the "now" string with a "results" list of T.
 */
package com.qcloud.iot.beans

import com.google.gson.annotations.SerializedName

class RealTimeData<T> {
    @SerializedName("now")
    var mP1: String? = null

    @SerializedName("results")
    var mP2: List<T>? = null
}
