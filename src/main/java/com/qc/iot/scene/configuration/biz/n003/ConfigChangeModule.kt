/*
 * Sends a changed config for device sn to the ShengguangStatApi change call, also listing the
 * target devices read from the config's devSnList.
 */
package com.qc.iot.scene.configuration.biz.n003

import app.config.api.shengguang.ShengguangStatApi
import app.helper2.putIfNotEmpty
import app.network.ApiFactory
import app.util2.StringUtils
import com.google.gson.Gson
import com.qc.iot.scene.configuration.entity.BusinessConfig
import com.qc.iot.scene.configuration.subclass.ConfigChangeApiSub
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class ConfigChangeModule : ConfigChangeApiSub() {

    private val mApi: ShengguangStatApi by lazy { ApiFactory.getInstance().create(ShengguangStatApi::class.java) }

    override fun changeConfig(sn: String, config: String): Observable<BaseResponse<Any>> {
        var targetSns: String? = null
        // A parse failure only prints its stack trace and leaves targetSns null, so the change is
        // still sent.
        try {
            val businessConfig = Gson().fromJson(config, BusinessConfig::class.java)
            businessConfig?.devSnList?.let {
                // Example: a devSnList of A1 and B2 gives "A1,B2".
                targetSns = StringUtils.join(it, ",")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mApi.changeConfig(
                HashMap<String, Any>().apply {
                    this["deviceSn"] = sn
                    // The raw config string is sent, not the parsed object.
                    this["newConfig"] = config
                    putIfNotEmpty("targetDeviceSns", targetSns)
                })
    }
}
