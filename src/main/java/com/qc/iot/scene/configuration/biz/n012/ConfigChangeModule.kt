/*
 * Sends a device's new configuration to ShuichifenxiApi. Before sending, it parses that same JSON
 * for devSnList and passes the list on as targetDeviceSns.
 */
package com.qc.iot.scene.configuration.biz.n012

import com.google.gson.Gson
import com.qc.iot.scene.configuration.entity.BusinessConfig
import com.qc.iot.scene.configuration.subclass.ConfigChangeApiSub
import com.qcloud.qclib.beans.BaseResponse
import e.f.a.n.b.e.shuichifenxi.ShuichifenxiApi
import app.helper2.putIfNotEmpty
import app.network.ApiFactory
import app.util2.StringUtils
import io.reactivex.Observable

class ConfigChangeModule : ConfigChangeApiSub() {

    private val mApi by lazy { ApiFactory.getInstance().create(ShuichifenxiApi::class.java) }

    override fun changeConfig(sn: String, config: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["deviceSn"] = sn
        map["newConfig"] = config
        var devSns: String? = null
        // If config is not valid JSON, the exception is printed and the request is still sent,
        // only without a device list.
        try {
            val conf = Gson().fromJson(config, BusinessConfig::class.java)
            // For devSnList ["A1","B2"] this gives "A1,B2", and a missing list leaves devSns null.
            devSns = conf?.devSnList?.let { StringUtils.join(it, ",") }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // devSns is null when parsing failed or no list was present, and putIfNotEmpty decides
        // whether the key is added.
        map.putIfNotEmpty("targetDeviceSns", devSns)
        return mApi.changeConfig(map)
    }
}
