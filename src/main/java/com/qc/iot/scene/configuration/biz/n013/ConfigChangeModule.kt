/*
 * Sends a device's new configuration through Jinggai5Api: the JSON text goes out unchanged as
 * newConfig beside deviceSn, and the serials in its devSnList are added as one comma-joined
 * targetDeviceSns entry.
 */
package com.qc.iot.scene.configuration.biz.n013

import com.google.gson.Gson
import com.qc.iot.scene.configuration.entity.BusinessConfig
import com.qc.iot.scene.configuration.subclass.ConfigChangeApiSub
import com.qcloud.qclib.beans.BaseResponse

import e.f.a.n.b.e.jinggai5.Jinggai5Api
import app.helper2.ImagePickerUtils
import app.util2.StringUtils

import app.network.ApiFactory
import io.reactivex.Observable

class ConfigChangeModule : ConfigChangeApiSub() {

    private val mApi: Jinggai5Api by lazy { ApiFactory.instance().createApi(Jinggai5Api::class.java) }

    override fun changeConfig(sn: String, config: String): Observable<BaseResponse<Any>> {
        return mApi.changeConfig(hashMapOf<String, Any>(
            "deviceSn" to sn,
            "newConfig" to config,
        ).apply {
            // Only devSnList is read here. Malformed JSON is caught and gives null, so the request
            // still goes out with deviceSn and newConfig. Example: devSnList ["A1","B2"] gives
            // "A1,B2".
            val targetDeviceSns = try {
                Gson().fromJson(config, BusinessConfig::class.java)?.devSnList?.let { StringUtils.join(it, ",") }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            ImagePickerUtils.putIfNotEmpty(this, "targetDeviceSns", targetDeviceSns)
        })
    }

}
