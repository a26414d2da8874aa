/*
 * Saved configuration with one string per field. It is written by `getConfigJson` and read back by
 * `parseConfig` under the keys given below.
 */
package com.qc.iot.scene.configuration.biz.n017

import com.google.gson.annotations.SerializedName

class Param {
    @SerializedName("gpsBoatChepai")
    var mP1: String? = null

    @SerializedName("gpsBoatFenlei")
    var mP2: String? = null

    @SerializedName("gpsBoatYanse")
    var mP3: String? = null

    @SerializedName("gpsBoatXinghao")
    var mP4: String? = null

    @SerializedName("gpsBoatIcon")
    var mP5: String? = null
}
