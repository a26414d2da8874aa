/*
 * Gson-mapped wrapper that holds the JSON "results" array as nullable D2 entries.
 */
package com.qc.iot.scene.analysis.biz.n011

import com.google.gson.annotations.SerializedName

class D1 {
    @SerializedName("results")
    var list: List<D2?>? = null
}
