/*
 * Holder classes that Gson fills from the IModule responses. Every property is nullable and starts
 * null, so a missing JSON key leaves null instead of failing. @SerializedName maps a server key
 * onto a differently named property, and properties without it must match their key exactly. I7, a
 * named integer list, is the series type shared by I6, I2 and I9.
 */
package com.qcloud.iot.ui.data.scene020

import com.google.gson.annotations.SerializedName
import com.qcloud.iot.beans.NoteDto
import com.qcloud.iot.beans.XYAxisBean

class Data {

    class I8 {
        /**
         * Keys healthCodes and xcmCodes fill codeList1 and codeList2; editing the annotation
         * strings breaks that mapping.
         */
        @SerializedName("healthCodes")
        var codeList1: List<String>? = null

        @SerializedName("xcmCodes")
        var codeList2: List<String>? = null

        var xAxis: List<String>? = null
        var yAxis: List<String>? = null
    }

    class I6 {
        var labels: List<String>? = null
        var values: List<I7>? = null
    }

    /**
     * Same shape as I6; I1 reads it from key shequColumn, the same key I5 uses for I6.
     */
    class I2 {
        var labels: List<String>? = null
        var values: List<I7>? = null
    }

    class I5 {
        @SerializedName("shequColumn")
        var data: I6? = null
    }

    /**
     * Body of api3. mData and the ryType and xck properties match their JSON keys by name, and
     * total arrives as a string, not a number.
     */
    class I1 {
        var mData: ArrayList<XYAxisBean>? = null

        @SerializedName("deviceSn")
        var mP5: String? = null

        @SerializedName("deviceName")
        var mP6: String? = null

        @SerializedName("total")
        var mP7: String? = null

        @SerializedName("all")
        var mP1: XYAxisBean? = null

        @SerializedName("green")
        var mP2: XYAxisBean? = null

        @SerializedName("yellow")
        var mP3: XYAxisBean? = null

        @SerializedName("red")
        var mP4: XYAxisBean? = null

        @SerializedName("shequColumn")
        var mP8: I2? = null

        var ryTypeAll: XYAxisBean? = null
        var ryTypeFk: XYAxisBean? = null
        var ryTypeBmd: XYAxisBean? = null

        var xckAll: XYAxisBean? = null
        var xckGood: XYAxisBean? = null
        var xckBad: XYAxisBean? = null

        var xckCity: I9? = null
    }

    class I3 {
        @SerializedName("name")
        var mP10: String? = null
        @SerializedName("address")
        var mP1: String? = null
        @SerializedName("warnDate")
        var mP11: String? = null
        @SerializedName("zhenci")
        var mP12: String? = null
        @SerializedName("passText")
        var mP16: String? = null
        @SerializedName("personType")
        var mP17: String? = null
        /**
         * Unannotated, so this list is read only from a JSON key named mP13.
         */
        var mP13: List<NoteDto.I1>? = null

        @SerializedName("dkr")
        var mP14: String? = null
        @SerializedName("dkrwd")
        var mP15: String? = null
        @SerializedName("chargPerson")
        var mP2: String? = null
        @SerializedName("chargPersonPhone")
        var mP3: String? = null
        @SerializedName("colour")
        var mP4: String? = null
        @SerializedName("communityName")
        var mP5: String? = null
        @SerializedName("deviceLabelName")
        var mP6: String? = null
        @SerializedName("hsTime")
        var mP7: String? = null
        @SerializedName("latitude")
        var mP8: String? = null
        @SerializedName("longitude")
        var mP9: String? = null
    }

    class I7 {
        var name: String? = null
        var values: List<Int>? = null
    }

    class I9 {
        var xAxis: List<String>? = null
        var yAxis: List<I7>? = null
    }

    /**
     * Item type of the api6 and api7 lists; a missing all count reads as null, not zero.
     */
    class I4 {
        @SerializedName("name")
        var mP2: String? = null

        @SerializedName("all")
        var mP1: Int? = null
    }
}
