/*
 * Stores the monitoring type and grade as strings in the JSON while exposing them as Int keys,
 * with -1 standing for an absent value.
 */
package com.qc.iot.scene.configuration.biz.n031

import com.google.gson.annotations.SerializedName

class Base {
    @SerializedName("shuizhiRateType")
    private var key1: String? = null

    @SerializedName("config1")
    private var key2: String? = null
    var config2: Boolean = false
    var config3: Any? = null

    /**
     * Non-numeric stored text makes toInt throw here.
     */
    fun get1(): Int {
        return key1?.toInt() ?: -1
    }

    fun get2(): Int {
        return key2?.toInt() ?: -1
    }

    fun set1(key: Int?) {
        this.key1 = key?.toString()
    }

    fun set2(key: Int?) {
        this.key2 = key?.toString()
    }
}
