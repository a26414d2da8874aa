/*
 * Sends a device configuration change through ShuifeiApi. The request map carries the device
 * serial and the raw config JSON. When that JSON parses as a BusinessConfig with a devSnList, the
 * map also gets the sub-device serials joined with commas. Nothing is cached between calls beyond
 * the lazily built API proxy.
 */
package com.qc.iot.scene.configuration.biz.n038

import com.google.gson.Gson
import com.qc.iot.scene.configuration.entity.BusinessConfig
import com.qc.iot.scene.configuration.subclass.ConfigChangeApiSub
import com.qcloud.qclib.beans.BaseResponse
import app.helper2.putIfNotEmpty
import app.util2.StringUtils
import app.network.ApiFactory
import app.iot.scene.configuration.remote.api.shuifei.ShuifeiApi
import io.reactivex.Observable
import java.util.HashMap

public class ConfigChangeModule : ConfigChangeApiSub() {

    /**
     * Built on first use, so the ShuifeiApi proxy is created only when changeConfig first runs.
     */
    private val mApi by lazy { ApiFactory.instance.create(ShuifeiApi::class.java) }


    override fun changeConfig(sn: String, config: String): Observable<BaseResponse<Any>> {
        return mApi.changeConfig(HashMap<String, Any>().apply {
            put("deviceSn", sn)
            put("newConfig", config)
            // This stays null if parsing throws or devSnList is null, and it is then passed to
            // putIfNotEmpty as null.
            var subSn: String? = null
            try {
                val gson = Gson();
                var businessConfig = gson.fromJson(config, BusinessConfig::class.java);
                subSn = businessConfig?.devSnList?.let { StringUtils.join(it, ",") };
            } catch (e: Exception) {
                e.printStackTrace();
            }
            putIfNotEmpty("targetDeviceSns", subSn);
        })
    }

}
