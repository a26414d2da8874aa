/*
 * Gson target for a device's JSON config, holding a site config and the device's own coordinate.
 */
package com.qc.iot.scene.analysis.biz.n029

import com.google.gson.annotations.SerializedName

class ConfigDto {
    @SerializedName("shenyajiChangsuoConfig")
    var shenyajiChangsuoConfig: ShenyajiConfig? = null

    @SerializedName("deviceConfig")
    var deviceConfig: Coordinate? = null
}
