/*
 * Sends a changed scene configuration for one device to GuanwangApi. The config JSON is sent whole
 * as newConfig. It is also parsed as a BusinessConfig to pull its device serial list, which is
 * added as a comma-joined targetDeviceSns value. If parsing fails, the request still goes out,
 * with the serial list left null.
 */
package com.qc.iot.scene.configuration.biz.n011

import com.google.gson.Gson
import com.qc.iot.scene.configuration.entity.BusinessConfig
import com.qc.iot.scene.configuration.subclass.ConfigChangeApiSub
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import e.f.a.n.b.e.guanwang.GuanwangApi
import app.helper2.ImagePickerUtils
import app.network.ApiFactory
import app.util2.StringUtils

class ConfigChangeModule : ConfigChangeApiSub() {
    private val mApi by lazy { ApiFactory.getInstance().create(GuanwangApi::class.java) }
    override fun changeConfig(sn: String, config: String): Observable<BaseResponse<Any>> {
        val api = mApi
        val params = HashMap<String, Any>().apply {
            put("deviceSn", sn)
            put("newConfig", config)
        }
        var joinDeviceSnList: String? = null
        try {
            val busiConfig: BusinessConfig? = Gson().fromJson(config, BusinessConfig::class.java)
            busiConfig?.devSnList?.let {
                joinDeviceSnList = StringUtils.join(it, ",")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Hands the possibly null joined serials to ImagePickerUtils.putIfNotEmpty under
        // targetDeviceSns.
        ImagePickerUtils.putIfNotEmpty(params, "targetDeviceSns", joinDeviceSnList)
        return api.changeConfig(params)
    }
}
