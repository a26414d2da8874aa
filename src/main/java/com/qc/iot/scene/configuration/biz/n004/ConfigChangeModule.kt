/*
 * Sends a device configuration change through MenjinApi. The serial number and the raw config JSON
 * go into an options map, and the config's devSnList, when present, is joined into a
 * comma-separated target list. The API proxy is created lazily, once per module instance.
 */
package com.qc.iot.scene.configuration.biz.n004

import app.config.section.MenjinApi
import app.helper2.ImagePickerUtils
import app.network.ApiFactory
import app.util2.StringUtils
import com.google.gson.Gson
import com.qc.iot.scene.configuration.entity.BusinessConfig
import com.qc.iot.scene.configuration.subclass.ConfigChangeApiSub
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class ConfigChangeModule : ConfigChangeApiSub() {
    private val mApi by lazy { ApiFactory.getInstance().create(MenjinApi::class.java) }

    override fun changeConfig(sn: String, config: String): Observable<BaseResponse<Any>> {
        val options = HashMap<String, Any>()
        options["deviceSn"] = sn
        options["newConfig"] = config
        // Unparseable JSON or a missing list gives null. For example, devSnList ["A","B"] becomes
        // "A,B".
        val targetSns = try {
            val businessConfig = Gson().fromJson(config, BusinessConfig::class.java)
            val devSnList = businessConfig?.devSnList
            devSnList?.let { StringUtils.join(it, ",") }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        ImagePickerUtils.putIfNotEmpty(options, "targetDeviceSns", targetSns)
        return mApi.changeConfig(options)
    }
}
