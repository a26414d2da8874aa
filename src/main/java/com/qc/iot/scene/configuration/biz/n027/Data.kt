package com.qc.iot.scene.configuration.biz.n027

import com.google.gson.annotations.SerializedName
import app.config.adapter.ValueItemAdapter

/**
 * The JSON names val, key and opt map onto these fields, and each defaults to null.
 */
class Data( @SerializedName("val") var mVal: String? = null,
           @SerializedName("key") var mKey: String? = null,
           @SerializedName("opt") var mOpt: String? = null): ValueItemAdapter.ValueItem {
    override fun getKey(): String? {
        return mKey
    }

    override fun getOpt(): String? {
        return mOpt
    }

    override fun getVal(): String? {
        return mVal
    }

    override fun setKey(key: String?) {
        mKey = key
    }

    override fun setOpt(opt: String?) {
        mOpt = opt
    }

    override fun setVal(`val`: String?) {
        mVal = `val`
    }
}
