/*
 * Holds one device's soil readings and site details, filled by Gson, with each SerializedName key
 * mapping a JSON field onto a property. View1 turns each non-empty reading into a labeled display
 * line.
 */
package com.qc.iot.scene.analysis.biz.n004

import com.google.gson.annotations.SerializedName

internal class D1 {

    /**
     * Read from the JSON key chargPerson; View1 always shows it as a line, even when it is null.
     */
    @SerializedName("chargPerson")
    var admin: String? = null

    @SerializedName("SoilEC")
    var soilEc: String? = null

    @SerializedName("SoilTM")
    var soilTm: String? = null

    @SerializedName("SoilRH")
    var soilRh: String? = null

    @SerializedName("SoilEC40")
    var soilEc40: String? = null

    @SerializedName("SoilTM40")
    var soilTm40: String? = null

    @SerializedName("SoilRH40")
    var soilRh40: String? = null

    @SerializedName("SoilPH")
    var soilPh: String? = null

    @SerializedName("Salinity")
    var salinity: String? = null

    /**
     * Read from the JSON key installImage; View1 hands it straight to setThumbnail.
     */
    @SerializedName("installImage")
    var thumbnail: String? = null

    var address: String? = null

    var latitude: String? = null

    var longitude: String? = null
}
