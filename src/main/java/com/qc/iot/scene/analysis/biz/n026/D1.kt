/*
 * Gson model holding the last warning date and a list of D2 statistics rows.
 */
package com.qc.iot.scene.analysis.biz.n026

import com.google.gson.annotations.SerializedName

class D1 {
    @SerializedName("lastWarnDate")
    var date: String? = null

    @SerializedName("list")
    var dataList: List<D2>? = null
}
