/*
 * One page of D4 image records plus the total row count.
 */
package com.qc.iot.scene.analysis.biz.n027

import com.google.gson.annotations.SerializedName

class D5 {

    @SerializedName("totalRow")
    var total: Int = 0

    var list: List<D4>? = null
}
