/*
 * Wraps a string list that Gson reads from the JSON key results.
 */
package com.qcloud.iot.beans

import com.google.gson.annotations.SerializedName

class StrListDto {
    @SerializedName("results")
    var list: List<String>? = null
}
