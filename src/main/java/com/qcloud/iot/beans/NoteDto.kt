/*
 * Maps a JSON object whose nodes array becomes mP1, a list of I1 entries. Each I1 keeps a device
 * id, serial and name, a person id, and latitude and longitude, all as strings.
 */
package com.qcloud.iot.beans

import com.google.gson.annotations.SerializedName

class NoteDto {
    @SerializedName("nodes")
    var mP1: List<I1>? = null

    class I1 {
        @SerializedName("deviceId")
        var mP1: String? = null

        @SerializedName("deviceSn")
        var mP2: String? = null

        @SerializedName("deviceName")
        var mP3: String? = null

        @SerializedName("personId")
        var mP4: String? = null

        @SerializedName("latitude")
        var mP5: String? = null

        @SerializedName("longitude")
        var mP6: String? = null
    }
}
