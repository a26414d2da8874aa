/*
 * Sends a changed configuration for a device. The raw JSON goes out as newConfig, and devSnList
 * read back from that JSON becomes a comma-joined targetDeviceSns.
 */
package com.qc.iot.scene.configuration.biz.n010

import com.google.gson.Gson
import com.qc.iot.scene.configuration.entity.BusinessConfig
import com.qc.iot.scene.configuration.subclass.ConfigChangeApiSub
import com.qcloud.qclib.beans.BaseResponse
import e.f.a.n.b.e.jinggai.JinggaiApi
import app.helper2.putIfNotEmpty
import app.util2.StringUtils
import io.reactivex.Observable

class ConfigChangeModule : ConfigChangeApiSub() {
    private val mApi: JinggaiApi by lazy(ChangeApiFactory)
    override fun changeConfig(sn: String, config: String): Observable<BaseResponse<Any>> {
        val params = HashMap<String, Any>()
        params["deviceSn"] = sn
        params["newConfig"] = config
        // If the JSON fails to parse or has no devSnList, devSns is null and targetDeviceSns is
        // left out.
        val devSns = try {
            val cfg = Gson().fromJson(config, BusinessConfig::class.java)
            cfg?.devSnList?.let { StringUtils.join(it, ",") }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        params.putIfNotEmpty("targetDeviceSns", devSns)
        return mApi.changeConfig(params)
    }
}
