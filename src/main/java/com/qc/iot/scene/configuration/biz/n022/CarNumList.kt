/*
 * Wrapper whose one nullable list of strings is mapped by Gson to and from the JSON key plateList.
 */
package com.qc.iot.scene.configuration.biz.n022

import com.google.gson.annotations.SerializedName

class CarNumList {
    @SerializedName("plateList")
    var list: List<String>? = null
}
