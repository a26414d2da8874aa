/*
 * Sends a device's new configuration to the server through a ShoubuApi created on first use. The
 * request body is a map holding the deviceSn, the newConfig and the targetDeviceSns.
 */
package com.qc.iot.scene.configuration.biz.n039

import com.google.gson.Gson
import com.qc.iot.scene.configuration.entity.BusinessConfig
import com.qc.iot.scene.configuration.subclass.ConfigChangeApiSub
import com.qcloud.qclib.beans.BaseResponse
import app.iot.scene.configuration.remote.api.shoubu.ShoubuApi
import app.network.ApiFactory
import app.util2.StringUtils
import io.reactivex.Observable

class ConfigChangeModule : ConfigChangeApiSub() {

    private val mApi: ShoubuApi by lazy {
        return@lazy ApiFactory.instance().create(ShoubuApi::class.java)
    }

    override fun changeConfig(sn: String, config: String): Observable<BaseResponse<Any>> {
        return mApi.changeConfig(hashMapOf<String, Any?>().apply {
            this["deviceSn"] = sn
            this["newConfig"] = config
            // targetDeviceSns is the devSnList parsed from the config JSON and joined with commas,
            // so ["A1","B2"] gives "A1,B2". If the JSON is malformed or has no list, the value is
            // null and the request is still sent.
            val targetDeviceSns: String? = try {
                Gson().fromJson(config, BusinessConfig::class.java)?.devSnList?.let {
                    StringUtils.join(it, ",")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            this["targetDeviceSns"] = targetDeviceSns
        })
    }

}
