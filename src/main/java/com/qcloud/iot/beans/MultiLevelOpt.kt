package com.qcloud.iot.beans

import com.google.gson.annotations.SerializedName

/**
 * The property names are opaque; the SerializedName annotations give the JSON keys.
 */
class MultiLevelOpt {
    @SerializedName("rootName")
    var mP1: String? = null

    @SerializedName("rootList")
    var mP2: List<Item1>? = null
    /**
     * Each Item1 holds a list of Item2 entries, forming a three-level tree.
     */
    class Item1 {
        @SerializedName("mountName")
        var mP1: String? = null

        @SerializedName("personList")
        var mP2: List<Item2>? = null
    }

    class Item2 {
        @SerializedName("id")
        var mP1: String? = null

        @SerializedName("name")
        var mP2: String? = null

        @SerializedName("deviceSn")
        var mP3: String? = null

        @SerializedName("deviceLabelName")
        var mP4: String? = null
    }
}
