/*
 * Maps the JSON fields val, key and opt onto mVal, mKey and mOpt. It exposes them as
 * ValueItemAdapter.ValueItem properties that read and write those same fields.
 */
package com.qc.iot.scene.configuration.biz.n039

import com.google.gson.annotations.SerializedName
import app.config.adapter.ValueItemAdapter

class Data(

    @SerializedName("val")
    var mVal: String? = null,

    @SerializedName("key")
    var mKey: String? = null,

    @SerializedName("opt")
    var mOpt: String? = null,
) : ValueItemAdapter.ValueItem {

    override var `val`: String?
        get() = mVal
        set(value) {
            mVal = value
        }
    override var key: String?
        get() = mKey
        set(value) {
            mKey = value
        }
    override var opt: String?
        get() = mOpt
        set(value) {
            mOpt = value
        }

}
