/*
 * A Gson model of a page of image records with a total count.
 */
package com.qc.iot.scene.analysis.biz.n012

import com.google.gson.annotations.SerializedName

class D5 {
    var list: List<D4>? = null
    @SerializedName("totalRow")
    var total = 0
}
