/*
 * Sends a device config change through a lazily created Qc500020602Api. The raw JSON goes as
 * newConfig, and the config's devSnList is also sent as one comma-joined parameter.
 */
package com.qc.iot.scene.configuration.biz.n043

import app.qc500020602.Qc500020602Api
import app.helper2.putIfNotEmpty
import app.network.ApiFactory
import app.util2.StringUtils
import com.google.gson.Gson
import com.qc.iot.scene.configuration.entity.BusinessConfig
import com.qc.iot.scene.configuration.subclass.ConfigChangeApiSub
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

internal class ConfigChangeModule : ConfigChangeApiSub() {

    private val mApi by lazy { ApiFactory.instance.create(Qc500020602Api::class.java) }

    override fun changeConfig(sn: String, config: String): Observable<BaseResponse<Any>> {
        with(mApi) {
            val params = HashMap<String, Any>()
            params["deviceSn"] = sn
            params["newConfig"] = config
            // Comma-separated serial numbers of the target devices listed in the config
            var targetDeviceSns: String? = null
            // If the config fails to parse, is empty (Gson then returns null) or has no devSnList,
            // targetDeviceSns stays null, but deviceSn and newConfig are still sent. For example,
            // a devSnList of a and b gives "a,b".
            try {
                val businessConfig = Gson().fromJson(config, BusinessConfig::class.java)
                targetDeviceSns = businessConfig?.devSnList?.let { StringUtils.join(it, ",") }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            params.putIfNotEmpty("targetDeviceSns", targetDeviceSns)
            // Inside with(mApi) this call goes to the API's map-taking changeConfig, not to this
            // override.
            return changeConfig(params)
        }
    }

}
