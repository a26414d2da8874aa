/*
 * Pipeline dimensions read from the JSON keys width, height, len and radius into Any fields, so
 * both numbers and strings deserialize. Each Float property converts its raw field through
 * toFloatOrDefault on every read and stores the given Float on write.
 */
package com.qc.iot.scene.configuration.biz.n012

import app.util.toFloatOrDefault
import com.google.gson.annotations.SerializedName

class PipelineParams {
    @SerializedName("width")
    private var widthValue: Any? = null
    @SerializedName("height")
    private var heightValue: Any? = null
    /**
     * The JSON key is len, while the public property is named length.
     */
    @SerializedName("len")
    private var lengthValue: Any? = null
    @SerializedName("radius")
    private var radiusValue: Any? = null

    var width: Float?
        get() = widthValue.toFloatOrDefault()
        set(value) {
            widthValue = value
        }
    var height: Float?
        get() = heightValue.toFloatOrDefault()
        set(value) {
            heightValue = value
        }
    var length: Float?
        get() = lengthValue.toFloatOrDefault()
        set(value) {
            lengthValue = value
        }
    var radius: Float?
        get() = radiusValue.toFloatOrDefault()
        set(value) {
            radiusValue = value
        }
}
