/*
 * Sends a device configuration change with the device serial and the new config JSON. When that
 * JSON parses to a BusinessConfig with a device serial list, the serials are also sent as
 * targetDeviceSns, joined with commas.
 */
package com.qc.iot.scene.configuration.biz.n027

import com.google.gson.Gson
import com.qc.iot.scene.configuration.entity.BusinessConfig
import com.qc.iot.scene.configuration.subclass.ConfigChangeApiSub
import com.qcloud.qclib.beans.BaseResponse
import app.helper2.ImagePickerUtils
import app.util2.StringUtils
import io.reactivex.Observable
import java.util.HashMap

class ConfigChangeModule : ConfigChangeApiSub() {

    private val mApi by lazy(ConfigChangeApiProvider)

    override fun changeConfig(sn: String, config: String): Observable<BaseResponse<Any>> {
        val dataMap = HashMap<String, Any>() // 请求参数
        dataMap["deviceSn"] = sn
        dataMap["newConfig"] = config
        var devSns: String? = null
        // Parse failures are only logged, so a malformed config is still sent, just without a
        // targetDeviceSns entry from the JSON.
        try {
            val param = Gson().fromJson(config, BusinessConfig::class.java)
            val devSnList = param?.devSnList
            if (devSnList != null) devSns = StringUtils.join(devSnList, ",")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ImagePickerUtils.putIfNotEmpty(dataMap, "targetDeviceSns", devSns)
        return mApi.changeConfig(dataMap)
    }
}
