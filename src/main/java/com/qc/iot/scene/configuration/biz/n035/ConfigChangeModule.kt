/*
 * Sends a device's new configuration to ChongqingStatApi's changeConfig as a map holding deviceSn
 * and the raw config JSON. It adds targetDeviceSns when the JSON parses as a BusinessConfig with a
 * device list.
 */
package com.qc.iot.scene.configuration.biz.n035

import com.google.gson.Gson
import com.qc.iot.scene.configuration.entity.BusinessConfig
import com.qc.iot.scene.configuration.subclass.ConfigChangeApiSub
import com.qcloud.qclib.beans.BaseResponse
import app.network.ApiFactory
import app.util2.StringUtils
import app.soldenia.api.ChongqingStatApi
import app.helper2.putIfNotEmpty
import io.reactivex.Observable

class ConfigChangeModule : ConfigChangeApiSub() {
    private val mApi by lazy { ApiFactory.instance().create(ChongqingStatApi::class.java) }

    override fun changeConfig(sn: String, config: String): Observable<BaseResponse<Any>> {
        val map = hashMapOf<String, Any>(
            "deviceSn" to sn,
            "newConfig" to config,
        )

        // 目标设备
        val targetDevices: String? = try {
            // For example, devSnList ["A", "B"] becomes "A,B". Unparsable JSON is printed and
            // treated as null instead.
            Gson().fromJson(config, BusinessConfig::class.java)
                ?.devSnList?.let { StringUtils.join(it, ",") }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        map.putIfNotEmpty("targetDeviceSns", targetDevices)

        return mApi.changeConfig(map)
    }
}
