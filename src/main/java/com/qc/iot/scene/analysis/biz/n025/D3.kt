/*
 * Gson model for a page: a results list of D2 plus total.
 */
package com.qc.iot.scene.analysis.biz.n025

import com.google.gson.annotations.SerializedName

class D3 {
    @SerializedName("results")
    var list: List<D2>? = null

    var total = 0
}
