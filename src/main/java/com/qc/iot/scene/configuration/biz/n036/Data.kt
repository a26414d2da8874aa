/*
 * A key/val/opt row for ValueItemAdapter. Gson fills the m-prefixed fields from the JSON names
 * val, key and opt, and the interface properties read and write those same fields.
 */
package com.qc.iot.scene.configuration.biz.n036

import app.config.adapter.ValueItemAdapter
import com.google.gson.annotations.SerializedName

class Data(
		@SerializedName("val") var mVal: String? = null,
		@SerializedName("key") var mKey: String? = null,
		@SerializedName("opt") var mOpt: String? = null
) : ValueItemAdapter.ValueItem {

	override var key: String?
		get() = mKey
		set(key) {
			mKey = key
		}

	override var opt: String?
		get() = mOpt
		set(opt) {
			mOpt = opt
		}

	override var `val`: String?
		get() = mVal
		set(`val`) {
			mVal = `val`
		}
}
