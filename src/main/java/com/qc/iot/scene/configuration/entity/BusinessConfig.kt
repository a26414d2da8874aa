/*
 * Gson-mapped config whose sns may be a comma-joined string or a JSON array; devSnList turns
 * either into strings.
 */
package com.qc.iot.scene.configuration.entity

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

open class BusinessConfig {

    @SerializedName(Key.TARGET_DEVICE_SNS)
    var sns: Any? = null
    @SerializedName("changsuo")
    var gsqy: String? = ""

    val devSnList: List<String> get() {
        if(sns == null){
            return emptyList()
        }else if(sns is String){
            val snTmp: String = sns as String
            // "a,b" gives [a, b]; an empty string gives [""].
            return snTmp.split(",")
        }else{
            val gson = Gson()
            // Round-trips through JSON to get List<String>; a parse failure yields an empty list.
            val json = gson.toJson(sns)
            try {
                return gson.fromJson(json, object : TypeToken<List<String>?>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return emptyList()
        }
    }

    var devSns: List<String>?
        get() = devSnList
        set(value) {
            this.sns = value
        }
}
