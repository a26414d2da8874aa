/*
 * Holds one device's business config, whose "menjinBaseConfig" value is kept untyped in base and
 * read back either as a list of D2 or as a single D4.
 */
package com.qc.iot.scene.configuration.biz.n004

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.qc.iot.scene.configuration.entity.BusinessConfig

class Param : BusinessConfig() {
    @SerializedName("menjinBaseConfig")
    var base: Any? = null

    @SerializedName("menjinDirection")
    var direction: String? = null

    @SerializedName("menjinChangsuo")
    var region: String? = null

    fun getDev1Config(): List<D2> {
        // After parsing, Gson leaves an untyped field as plain maps and lists, so base is turned
        // back into JSON and parsed as the requested type. A null base or a failed parse gives an
        // empty list.
        return base?.let { data ->
            Gson().run {
                val json = toJson(data)
                try {
                    fromJson<List<D2>>(json, object : TypeToken<List<D2>>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        } ?: emptyList()
    }
    fun getDev2Config(): D4 {
        return base?.let { data ->
            Gson().run {
                val json = toJson(data)
                try {
                    fromJson(json, D4::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        } ?: D4()
    }
    /**
     * Both setters overwrite the same base field, so the last one called decides which shape is
     * saved.
     */
    fun setDev1Config(data: List<D2>) {
        base = data
    }
    fun setDev2Config(data: D4) {
        base = data
    }
}
