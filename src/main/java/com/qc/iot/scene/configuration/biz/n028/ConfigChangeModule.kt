/*
 * Sends a device configuration change by building a request map from the serial number and raw
 * config JSON, then posting it through the lazily created ShuijinStatApi. When the config parses
 * and has a devSnList, that list is also joined with commas as the target device field.
 */
package com.qc.iot.scene.configuration.biz.n028

import app.config.api.shuijin.ShuijinStatApi
import app.helper2.ImagePickerUtils
import app.network.ApiFactory
import app.util2.StringUtils
import com.google.gson.Gson
import com.qc.iot.scene.configuration.entity.BusinessConfig
import com.qc.iot.scene.configuration.subclass.ConfigChangeApiSub
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class ConfigChangeModule : ConfigChangeApiSub() {

    private val mApi by lazy { ApiFactory.getInstance().create(ShuijinStatApi::class.java) }

    override fun changeConfig(sn: String, config: String): Observable<BaseResponse<Any>> {
        val newPram = HashMap<String, Any>()
        newPram["deviceSn"] = sn
        newPram["newConfig"] = config
        // Stays null if parsing throws or the parsed config has no devSnList.
        var targetArr: String? = null
        try {
            // The target devices are taken from the device list inside the new config
            val oldConfig: BusinessConfig? = Gson().fromJson(config, BusinessConfig::class.java)
            oldConfig?.devSnList?.let { targetArr = StringUtils.join(it, ",") }
        } catch (e: Exception) {
            // A parse failure is only logged, so the change is still sent with deviceSn and
            // newConfig.
            e.printStackTrace()
        }
        ImagePickerUtils.putIfNotEmpty(newPram, "targetDeviceSns", targetArr)

        return mApi.changeConfig(newPram)
    }
}
