/*
 * Holds the region, saved in JSON under the annotated key.
 */
package com.qc.iot.scene.configuration.biz.n002

import com.google.gson.annotations.SerializedName

class Param {
    @SerializedName("tingchechangguishu")
    var region: String? = null
}
