/*
 * Gson model whose results array is read into list as D2 records.
 */
package com.qc.iot.scene.analysis.biz.n022

import com.google.gson.annotations.SerializedName

class D1 {
    @SerializedName("results")
    var list: List<D2>? = null
}
