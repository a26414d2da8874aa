/*
 * Holds one device's site and sensor readings as Gson reads them: SerializedName maps JSON names
 * such as chargPerson, installImage and WindSpeed onto these properties, while address, longitude
 * and latitude keep their own names. Every value is a nullable String, so View1 formats missing
 * readings itself.
 */
package com.qc.iot.scene.analysis.biz.n015

import com.google.gson.annotations.SerializedName

class Param {
    @SerializedName(value = "chargPerson")
    var admin: String? = null
    var address: String? = null
    var longitude: String? = null
    var latitude: String? = null
    @SerializedName(value = "installImage")
    var thumbnail: String? = null

    @SerializedName(value = "WindSpeed")
    var windSpeed: String? = null

    @SerializedName(value = "WindDir")
    var windDirection: String? = null

    @SerializedName(value = "AirTemp")
    var atmosphericTemperature: String? = null

    @SerializedName(value = "RH")
    var atmosphericHumidity: String? = null

    @SerializedName(value = "Pressure")
    var pressure: String? = null

    @SerializedName(value = "SoilTemp")
    var soilTemperature: String? = null

    @SerializedName(value = "SoilRH")
    var soilHumidity: String? = null

    @SerializedName(value = "Illuminance")
    var illumination: String? = null
}
