package com.qc.iot.scene.configuration.biz.n007

import com.google.gson.annotations.SerializedName
import com.qc.iot.scene.configuration.entity.BusinessConfig

class Param : BusinessConfig() {
    /**
     * Gson maps these by the elrovio-prefixed keys, so renaming a property keeps the stored
     * config readable.
     */
    @SerializedName("jiankangma2Direction")
    var direction: String? = null

    @SerializedName("jiankangma2Changsuo")
    var region: String? = null

    @SerializedName("jiankangma2ChangsuoId")
    var yssPlaceKey: String? = null

    /**
     * Starts as a new Base, which stays in place when the key is absent from the JSON.
     */
    @SerializedName("jiankangma2BaseConfig")
    var base: Base = Base()
}
