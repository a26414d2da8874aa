/*
 * Gson page wrapper: D2 items read from the results key, plus a total that defaults to 0.
 */
package com.qc.iot.scene.analysis.biz.n028

import com.google.gson.annotations.SerializedName

class D3 {
    @SerializedName("results")
    var list: List<D2>? = null
    var total: Int = 0
}
