/*
 * Models a three-level tree: a named root holding Item1 entries, each a named group holding Item2
 * entries that carry an id, name, device serial and device label name. For the root and Item1, the
 * Kotlin field name differs from its JSON key, so renaming a field keeps the mapping.
 */
package com.qcloud.iot.beans

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotations give the JSON keys.
 */
class MultiLevelOpt {
    @SerializedName("rootName")
    var name: String? = null

    @SerializedName("rootList")
    var rootList: List<Item1>? = null
    class Item1 {
        @SerializedName("mountName")
        var name: String? = null

        @SerializedName("personList")
        var personList: List<Item2>? = null
    }

    class Item2 {
        @SerializedName("id")
        var id: String? = null

        @SerializedName("name")
        var name: String? = null

        @SerializedName("deviceSn")
        var deviceSn: String? = null

        @SerializedName("deviceLabelName")
        var deviceLabelName: String? = null
    }
}
