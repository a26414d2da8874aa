/*
 * Gson model: the JSON "nodes" array fills dataList with each device's name, serial and string
 * coordinates.
 */
package com.qc.iot.scene.analysis.entity

import com.google.gson.annotations.SerializedName

/**
 * 便签
 */
class NoteDto {
    @SerializedName("nodes")
    var dataList: List<NoteNode>? = null

    class NoteNode {
        var deviceName: String? = null
        var deviceSn: String? = null
        var latitude: String? = null
        var longitude: String? = null
    }
}
