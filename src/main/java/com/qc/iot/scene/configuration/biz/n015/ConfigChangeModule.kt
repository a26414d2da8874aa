/*
 * Sends a configuration change through a lazily created MirarenApi. changeConfig parses the config
 * JSON only to read devSnList, then posts deviceSn, newConfig and targetDeviceSns through
 * putIfNotEmpty. If the JSON fails to parse or has no list, targetDeviceSns stays null.
 */
package com.qc.iot.scene.configuration.biz.n015

import com.google.gson.Gson
import com.qc.iot.scene.configuration.entity.BusinessConfig
import com.qc.iot.scene.configuration.subclass.ConfigChangeApiSub
import com.qcloud.qclib.beans.BaseResponse
import app.miraren.MirarenApi
import app.helper2.ImagePickerUtils
import app.network.ApiFactory
import app.util2.StringUtils
import io.reactivex.Observable

class ConfigChangeModule : ConfigChangeApiSub() {
    private val mApi: MirarenApi by lazy {
        ApiFactory.getInstance().create(MirarenApi::class.java)
    }

    override fun changeConfig(sn: String, config: String): Observable<BaseResponse<Any>> {
        // The device list is joined with commas; for example, ["A", "B"] becomes "A,B".
        val targetDeviceSns = try {
            Gson().fromJson(config, BusinessConfig::class.java)?.devSnList?.let { StringUtils.join(it, ",") }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        return mApi.changeConfig(HashMap<String, Any>().apply {
            this["deviceSn"] = sn
            this["newConfig"] = config
            ImagePickerUtils.putIfNotEmpty(this, "targetDeviceSns", targetDeviceSns)
        })
    }
}
