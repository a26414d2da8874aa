/*
 * Gson model carrying one D2 row under the bingDataMap key, plus the last warning date.
 */
package com.qc.iot.scene.analysis.biz.n026

import com.google.gson.annotations.SerializedName

class D3 {
    @SerializedName("bingDataMap")
    var data: D2? = null

    @SerializedName("lastWarnDate")
    var date: String? = null
}
