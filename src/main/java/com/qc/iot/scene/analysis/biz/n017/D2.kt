/*
 * Gson wrapper whose list is read from the JSON key results as D3 items.
 */
package com.qc.iot.scene.analysis.biz.n017

import com.google.gson.annotations.SerializedName

class D2 {

    @SerializedName("results")
    var list: List<D3>? = null
}
