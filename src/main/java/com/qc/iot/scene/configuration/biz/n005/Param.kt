/*
 * Config for this screen: the chosen region, stored under the SerializedName key.
 */
package com.qc.iot.scene.configuration.biz.n005

import com.google.gson.annotations.SerializedName

class Param {
    @SerializedName("vocsguishu")
    var region: String? = null
}
