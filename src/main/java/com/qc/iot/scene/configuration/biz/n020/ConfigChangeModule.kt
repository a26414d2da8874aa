/*
 * Sends a configuration change through JaltavanApi with the device serial, the new config JSON
 * and, when that JSON carries a devSnList, those serials as targetDeviceSns.
 */
package com.qc.iot.scene.configuration.biz.n020

import app.jaltavan.JaltavanApi
import app.helper2.putIfNotEmpty
import app.network.ApiFactory
import app.util2.StringUtils
import com.google.gson.Gson
import com.qc.iot.scene.configuration.entity.BusinessConfig
import com.qc.iot.scene.configuration.subclass.ConfigChangeApiSub
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class ConfigChangeModule : ConfigChangeApiSub() {
    private val mApi by lazy { ApiFactory.getInstance().create(JaltavanApi::class.java) }

    override fun changeConfig(sn: String, config: String): Observable<BaseResponse<Any>> {
        return this.mApi.changeConfig(HashMap<String, Any>().apply {
            this["deviceSn"] = sn
            this["newConfig"] = config
            // For example, a devSnList of ["a","b"] becomes "a,b". A missing list or a parse
            // failure yields null, which is handed to putIfNotEmpty.
            val devSns = try {
                val devSnList = Gson().fromJson(config, BusinessConfig::class.java)?.devSnList
                if (devSnList != null) StringUtils.join(devSnList, ",") else null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            this.putIfNotEmpty("targetDeviceSns", devSns)
        })
    }
}
