/*
 * Config for this screen: the chosen region, stored under its SerializedName key.
 */
package com.qc.iot.scene.configuration.biz.n006

import com.google.gson.annotations.SerializedName

class Param {
    @SerializedName("yongdianguishu")
    var region: String? = null
}
