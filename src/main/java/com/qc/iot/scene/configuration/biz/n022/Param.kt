/*
 * Gson target holding a list of Area entries, a string, and a Config read from the key
 * kakoufenxiBaseConfig. That Config starts as an empty instance, so it stays non-null when the key
 * is absent.
 */
package com.qc.iot.scene.configuration.biz.n022

import com.google.gson.annotations.SerializedName

class Param {
    var config1: List<Area>? = null
    var config3: String? = null

    @SerializedName("kakoufenxiBaseConfig")
    var config = Config()
}
