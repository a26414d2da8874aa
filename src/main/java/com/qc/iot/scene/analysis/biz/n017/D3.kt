/*
 * Gson record of one capture, stored entirely as nullable Strings. Most fields are read from
 * differently named JSON keys: captureTime, deviceLabelName, capitalised keys such as Age, Hat or
 * Gender, and mountStatus, which maps to breathingMask.
 */
package com.qc.iot.scene.analysis.biz.n017

import com.google.gson.annotations.SerializedName

class D3 {

    @SerializedName("captureTime")
    var time: String? = null

    var name: String? = null

    var image: String? = null

    @SerializedName("deviceLabelName")
    var address: String? = null

    @SerializedName("Age")
    var age: String? = null

    @SerializedName("Hat")
    var hat: String? = null

    @SerializedName("GlassesStyle")
    var glasses: String? = null

    @SerializedName("Gender")
    var gender: String? = null

    @SerializedName("Mustache")
    var mustache: String? = null

    @SerializedName("Expression")
    var expression: String? = null

    @SerializedName("HairStyle")
    var hair: String? = null

    @SerializedName("mountStatus")
    var breathingMask: String? = null
}
