/*
 * An entry with a key, value and option that Gson maps from the JSON fields "val", "key" and
 * "opt"; the ValueItem properties read and write those same backing fields.
 */
package com.qc.iot.scene.configuration.biz.n027

import com.google.gson.annotations.SerializedName
import app.config.adapter.ValueItemAdapter

class Data( @SerializedName("val") var mVal: String? = null,
           @SerializedName("key") var mKey: String? = null,
           @SerializedName("opt") var mOpt: String? = null): ValueItemAdapter.ValueItem {
    override var key: String?
        get() = mKey
        set(value) { mKey = value }

    override var opt: String?
        get() = mOpt
        set(value) { mOpt = value }

    override var `val`: String?
        get() = mVal
        set(value) { mVal = value }
}
