/*
 * Holds the configuration that Gson reads and writes, keeping both selection keys as strings under
 * the serialized names and exposing them as integers.
 */
package com.qc.iot.scene.configuration.biz.n029

import com.google.gson.annotations.SerializedName

class Param {

    @SerializedName(value = "shuizhiRateType")
    private var key1: String? = null // 0,1

    @SerializedName(value = "config1")
    private var key2: String? = null

    var config2: Boolean = false
    var config3: String? = null

    /**
     * A missing key reads as -1, which matches no option.
     */
    fun get1(): Int {
        return key1?.toInt() ?: -1
    }

    fun get2(): Int {
        return key2?.toInt() ?: -1
    }

    fun set1(n: Int?) {
        key1 = n?.toString()
    }

    fun set2(n: Int?) {
        key2 = n?.toString()
    }
}
