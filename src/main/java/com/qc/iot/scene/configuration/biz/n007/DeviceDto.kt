/*
 * Holds a device's stored scene config JSON, read from sceneConfig.
 */
package com.qc.iot.scene.configuration.biz.n007

import com.google.gson.annotations.SerializedName

class DeviceDto {

    @SerializedName("sceneConfig")
    var config: String? = null
}
