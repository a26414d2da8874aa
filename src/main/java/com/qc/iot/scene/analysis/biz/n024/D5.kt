package com.qc.iot.scene.analysis.biz.n024

import com.google.gson.annotations.SerializedName

/**
 * Page of D4 items. total comes from JSON totalRow and stays 0 if that key is absent.
 */
class D5 {

    var list: MutableList<D4>? = null

    @SerializedName("totalRow")
    var total: Int = 0
}
