/*
 * Gson model holding three point series read from disNpoints, disEpoints and disUpoints, each
 * nullable.
 */
package com.qc.iot.scene.analysis.biz.n028

import com.google.gson.annotations.SerializedName

class D4 {
    @SerializedName("disNpoints")
    var x: Data? = null

    @SerializedName("disEpoints")
    var y: Data? = null

    @SerializedName("disUpoints")
    var z: Data? = null

    /**
     * Values and times are separate lists, and nothing here keeps their lengths equal.
     */
    class Data {
        var values: List<Float>? = null
        var times: List<String>? = null
    }
}
