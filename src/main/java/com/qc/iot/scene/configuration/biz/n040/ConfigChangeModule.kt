/*
 * Sends a changed configuration for one device to the AirobotApi changeConfig endpoint.
 */
package com.qc.iot.scene.configuration.biz.n040

import e.f.a.n.b.e.airobot.AirobotApi
import app.helper2.ImagePickerUtils
import app.network.ApiFactory
import app.util2.StringUtils
import com.google.gson.Gson
import com.qc.iot.scene.configuration.entity.BusinessConfig
import com.qc.iot.scene.configuration.subclass.ConfigChangeApiSub
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class ConfigChangeModule : ConfigChangeApiSub() {

    /**
     * The Retrofit-style API proxy is created once, on first use.
     */
    private val mApi by lazy { ApiFactory.getInstance().create(AirobotApi::class.java) }

    /**
     * Builds the request body: the device SN, the raw config string, and, when the config can be
     * parsed and carries devSnList, those SNs joined with commas as targetDeviceSns.
     */
    override fun changeConfig(sn: String, config: String): Observable<BaseResponse<Any>> {
        return mApi.changeConfig(HashMap<String, Any>().also {
            it["deviceSn"] = sn
            it["newConfig"] = config
            ImagePickerUtils.putIfNotEmpty(
                it, "targetDeviceSns",
                try {
                    // config 中带有 devSnList 时，以逗号拼接后放入 targetDeviceSns 字段
                    val c = Gson().fromJson(config, BusinessConfig::class.java)
                    val l = c?.devSnList
                    if (l == null) null else StringUtils.join(l, ",")
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            )
        })
    }

}
