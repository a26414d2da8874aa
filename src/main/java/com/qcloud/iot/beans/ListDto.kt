/*
 * Generic wrapper whose list is read from the JSON key bingData.
 */
package com.qcloud.iot.beans

import com.google.gson.annotations.SerializedName

class ListDto<T> {
    @SerializedName("bingData")
    var list: List<T>? = null
}
