/*
 * A key and name pair that Gson reads from "key" and "name" and that KeyValuePair exposes. It is
 * open so Vo can add bounds.
 */
package com.qc.iot.scene.configuration.biz.n020

import app.ui.contract.KeyValuePair
import com.google.gson.annotations.SerializedName

open class Option(
        @SerializedName("key")
        var mKey: String,

        @SerializedName("name")
        var mValue: String,

        var unit: String? = null
) : KeyValuePair {
    override val key: String
        get() = mKey

    override val value: String
        get() = mValue
}
