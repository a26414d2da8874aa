/*
 * Gson page model holding a total count plus the D2 entries read from results.
 */
package com.qc.iot.scene.analysis.biz.n039

import com.google.gson.annotations.SerializedName

class D3 {
    var total: Int = 0

    @SerializedName("results")
    var list: List<D2>? = null
}
