/*
 * A val/key/opt triple that Gson fills from JSON fields of those names and that ValueItemAdapter
 * reads as a ValueItem.
 */
package com.qc.iot.scene.configuration.biz.n038

import com.google.gson.annotations.SerializedName
import app.config.adapter.ValueItemAdapter

class Data(
    @SerializedName("val") var mVal: String? = null,
    @SerializedName("key") var mKey: String? = null,
    @SerializedName("opt") var mOpt: String? = null) : ValueItemAdapter.ValueItem {

    /**
     * Each override reads and writes its m-prefixed backing field, so the adapter sees exactly
     * what Gson stored.
     */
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
