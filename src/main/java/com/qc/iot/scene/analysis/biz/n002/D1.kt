/*
 * Wrapper that Gson fills with the D2 records from the JSON results array.
 */
package com.qc.iot.scene.analysis.biz.n002

import com.google.gson.annotations.SerializedName

class D1{
    @SerializedName("results")
    var list: List<D2>? = null
}
