/*
 * Gson shape of the realtime payload that View1 reads; the JSON "results" array maps to list.
 */
package com.qc.iot.scene.analysis.biz.n023

import com.google.gson.annotations.SerializedName

class ResultDto {

    @SerializedName("results")
    var list: List<ResultItem>? = null

    class ResultItem {
        var name: String? = null
        var communityName: String? = null
        var warnDate: String? = null
        var realTotalPower: String? = null
    }
}
