/*
 * One value item whose fields map to the JSON names val, key and opt through SerializedName. The
 * ValueItem properties read and write these same backing fields, so either view sees the other's
 * edits.
 */
package com.qc.iot.scene.configuration.biz.n042

import app.config.adapter.ValueItemAdapter
import com.google.gson.annotations.SerializedName

class Data(
  @SerializedName("val")
  var mVal: String? = null,
  @SerializedName("key")
  var mKey: String? = null,
  @SerializedName("opt")
  var mOpt: String? = null
): ValueItemAdapter.ValueItem {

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
