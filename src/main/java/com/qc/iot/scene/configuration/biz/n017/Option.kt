/*
 * Response payload holding one list of strings per field. It uses the same JSON keys as `Param`,
 * and `bindEvents` copies lists `mP1` to `mP4` into the matching edit fields.
 */
package com.qc.iot.scene.configuration.biz.n017

import com.google.gson.annotations.SerializedName

class Option {
    @SerializedName("gpsBoatChepai")
    val mP1: List<String>? = null

    @SerializedName("gpsBoatFenlei")
    val mP2: List<String>? = null

    @SerializedName("gpsBoatYanse")
    val mP3: List<String>? = null

    @SerializedName("gpsBoatXinghao")
    val mP4: List<String>? = null

    @SerializedName("gpsBoatIcon")
    val mP5: List<String>? = null
}
