/*
 * Gson bean for a page of D2 camera images with a total count.
 */
package com.qc.iot.scene.analysis.biz.n038

import com.google.gson.annotations.SerializedName

class D3 {
    var total = 0

    @SerializedName("results")
    var list: List<D2>? = null
}
